/*
 * Unchecked exception that carries an integer error code alongside its message and optional cause;
 * the constructors that take no code store -1.
 */
package app.oblanex;

public final class CodedRuntimeException extends RuntimeException {
    public CodedRuntimeException(String message) {
        super(message);
        this.errorCode = -1;
    }

    public CodedRuntimeException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public CodedRuntimeException(String message, Exception exception) {
        super(message, exception);
        this.errorCode = -1;
    }

    public CodedRuntimeException(String message, Exception exception, int errorCode) {
        super(message, exception);
        this.errorCode = errorCode;
    }

    /**
     * Set once at construction; -1 means the caller supplied no code.
     */
    public final int errorCode;
}
