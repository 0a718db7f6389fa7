package app.callbacks2

/**
 * A function that takes no arguments and returns a value of type R.
 */
public interface Function0<out R> : Function<R> {
    /** Invokes the function. */
    public operator fun invoke(): R
}
