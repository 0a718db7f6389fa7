/*
 * Holds one shared ExecutorProvider2 instance for dependency wiring.
 */
package app.oblanex;

// DI UTIL
public final class ExecutorFactoryHolder {
    public static final ExecutorProvider2 factory = new ExecutorProvider2();
}
