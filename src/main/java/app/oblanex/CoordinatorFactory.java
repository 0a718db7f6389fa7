/*
 * Builds a new DataSource on each get call by resolving nine injected providers. The context,
 * service registry, extraction controller, state map holder, config registry and task queue are
 * fetched immediately. The clock and both executors are wrapped with Lazies.lazy and resolved only
 * when DataSource asks for them.
 */
package app.oblanex;

import android.content.Context;

import inject.Lazies;
import inject.Provider;
import tasks.SplitTaskQueue;

import java.util.concurrent.Executor;

// DI Provider
public final class CoordinatorFactory implements Provider {

    public final Provider<Executor> callbackExecutorProvider;

    public final Provider<ExtractionController> cacheProvider;

    public final Provider<Clock> clockProvider;

    public final Provider<Context> contextProvider;

    public final Provider<ConfigRegistry> fileProvider;

    public final Provider<Executor> ioExecutorProvider;

    public final Provider<StateMapHolder> mapProvider;

    public final Provider<ServiceRegistry> ownerProvider;

    public final Provider<SplitTaskQueue> tasksProvider;

    public CoordinatorFactory(Provider<Context> contextProvider, Provider<ServiceRegistry> ownerProvider, Provider<ExtractionController> cacheProvider, Provider<Clock> clockProvider,
                              Provider<StateMapHolder> mapProvider, Provider<ConfigRegistry> fileProvider, Provider<SplitTaskQueue> tasksProvider, Provider<Executor> ioExecutorProvider, Provider<Executor> callbackExecutorProvider) {
        this.contextProvider = contextProvider;
        this.ownerProvider = ownerProvider;
        this.cacheProvider = cacheProvider;
        this.clockProvider = clockProvider;
        this.mapProvider = mapProvider;
        this.fileProvider = fileProvider;
        this.tasksProvider = tasksProvider;
        this.ioExecutorProvider = ioExecutorProvider;
        this.callbackExecutorProvider = callbackExecutorProvider;
    }

    @Override
    public final Object get() {
        // The cast means contextProvider must actually be a ContextProvider; any other Provider
        // implementation would throw ClassCastException here, and this path gets the same null
        // check that ContextProvider.get applies.
        Context context = ((ContextProvider) this.contextProvider).get();
        // Argument order must match the DataSource constructor: the I/O executor comes before the
        // callback executor, and both have the same Executor type, so swapping them would still
        // compile but mix up the thread roles.
        return new DataSource(context,
                this.ownerProvider.get(),
                this.cacheProvider.get(),
                Lazies.lazy(this.clockProvider),
                this.mapProvider.get(),
                this.fileProvider.get(),
                this.tasksProvider.get(),
                Lazies.lazy(this.ioExecutorProvider),
                Lazies.lazy(this.callbackExecutorProvider));
    }
}
