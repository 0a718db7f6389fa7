/*
 * Creates a new single-thread executor on each get(), with threads made by
 * BackgroundThreadFactory.INSTANCE, and registers it before returning it.
 */
package app.oblanex;

import binding.CheckBoxBindingAdapter;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import support.Provider;

public final class ExecutorProvider implements Provider {
    @Override
    public final Object get() {
        ExecutorService executor = Executors.newSingleThreadExecutor(BackgroundThreadFactory.INSTANCE);
        CheckBoxBindingAdapter.register(executor);
        return executor;
    }
}
