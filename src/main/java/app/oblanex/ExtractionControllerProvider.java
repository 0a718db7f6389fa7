/*
 * Assembles a new ExtractionController on every get() from eight injected providers. Seven
 * dependencies are resolved at once, in the order of the constructor arguments. The Clock provider
 * is only wrapped through LazyFactory.create, so the Clock reaches the controller unresolved, as a
 * Lazy. This method caches nothing, so every call yields a distinct controller. Whether two
 * controllers share a dependency depends on the provider that supplies it.
 */
package app.oblanex;

import support.Lazy;
import support.LazyFactory;
import support.Provider;

public final class ExtractionControllerProvider implements Provider {

    public final Provider<ServiceRegistry> taskManagerProvider;

    public final Provider<Clock> storeProvider;

    public final Provider<ServiceComponent> downloaderProvider;

    public final Provider<ConnectionPool> notifierProvider;

    public final Provider<RequestQueue> packStoreProvider;

    public final Provider<DownloadCoordinator> stateManagerProvider;

    public final Provider<ChunkStore> locatorProvider;

    public final Provider<ExtractorFactory> extractorFactoryProvider;

    public ExtractionControllerProvider(Provider<ServiceRegistry> taskManagerProvider, Provider<Clock> storeProvider, Provider<ServiceComponent> downloaderProvider, Provider<ConnectionPool> notifierProvider, Provider<RequestQueue> packStoreProvider, Provider<DownloadCoordinator> stateManagerProvider, Provider<ChunkStore> locatorProvider, Provider<ExtractorFactory> extractorFactoryProvider) {
        this.taskManagerProvider = taskManagerProvider;
        this.storeProvider = storeProvider;
        this.downloaderProvider = downloaderProvider;
        this.notifierProvider = notifierProvider;
        this.packStoreProvider = packStoreProvider;
        this.stateManagerProvider = stateManagerProvider;
        this.locatorProvider = locatorProvider;
        this.extractorFactoryProvider = extractorFactoryProvider;
    }

    @Override
    public final Object get() {
        ServiceRegistry taskManager = this.taskManagerProvider.get();
        // Only this dependency is wrapped, because ExtractionController's constructor takes a
        // Lazy<Clock> rather than a Clock.
        Lazy store = LazyFactory.create(this.storeProvider);
        ServiceComponent downloader = this.downloaderProvider.get();
        ConnectionPool notifier = this.notifierProvider.get();
        RequestQueue packStore = this.packStoreProvider.get();
        DownloadCoordinator stateManager = this.stateManagerProvider.get();
        ChunkStore packLocator = this.locatorProvider.get();
        ExtractorFactory extractorFactory = this.extractorFactoryProvider.get();
        // Arguments follow the constructor's order exactly; several share supertypes only through
        // Provider, so swapping two would fail at compile time only where their types differ.
        return new ExtractionController(taskManager, store, downloader, notifier, packStore, stateManager, packLocator, extractorFactory);
    }
}
