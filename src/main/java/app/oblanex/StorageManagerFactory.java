/*
 * Builds a new DownloadCoordinator on each get call from five injected providers. The clock and
 * executor are passed lazily, while storage, the service registry and the state map are resolved
 * immediately.
 */
package app.oblanex;

import inject.Lazies;
import inject.Provider;

import java.util.concurrent.Executor;

// DI Provider - returns Coordinator
public final class StorageManagerFactory implements Provider {

    public final Provider<Clock> clockProvider;

    public final Provider<Executor> executorProvider;

    public final Provider<StateMapHolder> mapProvider;

    public final Provider<ServiceRegistry> ownerProvider;

    public final Provider<StagePackStorageManager> storageProvider;

    public StorageManagerFactory(Provider<StagePackStorageManager> storageProvider, Provider<Clock> clockProvider,
                                 Provider<ServiceRegistry> ownerProvider, Provider<Executor> executorProvider, Provider<StateMapHolder> mapProvider) {
        this.storageProvider = storageProvider;
        this.clockProvider = clockProvider;
        this.ownerProvider = ownerProvider;
        this.executorProvider = executorProvider;
        this.mapProvider = mapProvider;

    }

    @Override
    public final Object get() {
        // Argument order must follow the DownloadCoordinator constructor. Because the clock and
        // executor are wrapped in Lazies.lazy, their providers are not called until the
        // coordinator first uses them.
        return new DownloadCoordinator(
                this.storageProvider.get(),
                Lazies.lazy(this.clockProvider),
                this.ownerProvider.get(),
                Lazies.lazy(this.executorProvider),
                this.mapProvider.get());
    }
}
