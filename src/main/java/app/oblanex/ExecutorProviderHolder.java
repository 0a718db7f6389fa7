/*
 * Holds a single shared ExecutorProvider; each get() on it still builds a new executor.
 */
package app.oblanex;

public final class ExecutorProviderHolder {

    public static final ExecutorProvider executorProvider = new ExecutorProvider();
}
