/*
 * Abstract base that declares name, status and description accessors; its static initializer sets
 * STATE_NONE to 0.
 */
package app.oblanex;

public abstract class PackStateBase {
    public static final int STATE_NONE;

    static {
        STATE_NONE = 0;
        new PackStateUnknown(1, null, null);
    }

    public abstract String getPackName();

    public abstract int getStatus();

    public abstract String getDescription();
}
