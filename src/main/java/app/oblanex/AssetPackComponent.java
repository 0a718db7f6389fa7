/*
 * Builds the asset pack object graph by hand. Each service gets a provider made from the providers
 * of what it needs, and most are wrapped by Providers.cached. Everything is seeded from the
 * LocalTestingConfig through contextProvider. Providers are created in dependency order, so each
 * one exists before it is passed on. The one cycle, where the data source needs the plugin and the
 * plugin needs file storage that reads the data source, is broken with two DelegateProvider
 * placeholders. These are handed out empty and filled near the end, data source first and plugin
 * second. The public fields expose the providers once the constructor returns.
 */
package app.oblanex;

import common.CommonConfig;
import common.CommonConfigProvider;
import inject.DelegateProvider;
import inject.InstanceProvider;
import inject.Providers;
import platform.LifecycleStateProvider;

import java.util.concurrent.Executor;

public final class AssetPackComponent {
    public final LocalTestingConfig contextModule;
    public ContextProvider contextProvider;
    public InstanceProvider<StorageHandle> chunkDataProvider;
    public InstanceProvider<AppConfig> coreProvider;
    public InstanceProvider<StateMapHolder> stateProvider;
    public InstanceProvider<ChunkListener> chunkProvider;
    public InstanceProvider<String> packNameProvider;
    public DelegateProvider pluginProvider;
    public InstanceProvider<Executor> executorProvider;
    public InstanceProvider<ServiceRegistry> serviceRegistryProvider;
    public DelegateProvider dataSourceProvider;
    public InstanceProvider<PackDownloadHandler> downloadHandlerProvider;
    public InstanceProvider<PackVerifier> verifierProvider;
    public InstanceProvider<PackMerger> mergerProvider;
    public InstanceProvider<PackPatcher> patcherProvider;
    public InstanceProvider<CommonConfig> commonConfigProvider;
    public InstanceProvider<PackMetadataWriter> metadataWriterProvider;
    public InstanceProvider<ExtractionDispatcher> dispatcherProvider;
    public InstanceProvider<ConfigRegistry> configRegistryProvider;
    public InstanceProvider<PackManager> packManagerProvider;

    public AssetPackComponent(LocalTestingConfig contextModule) {
        this.contextModule = contextModule;
        // Kept as the concrete ContextProvider type rather than an InstanceProvider, because
        // FileStorageFactory casts back to this type when it reads the context.
        this.contextProvider = new ContextProvider(contextModule);
        this.chunkDataProvider = Providers.cached(new ChunkDataProvider(contextProvider));
        this.coreProvider = Providers.cached(new AppCoreProvider(contextProvider, chunkDataProvider));
        this.stateProvider = Providers.cached(StateMapHolderProvider.INSTANCE);
        this.chunkProvider = Providers.cached(new ChunkProvider(contextProvider, stateProvider));
        this.packNameProvider = Providers.cached(new PathResolverProvider(contextProvider));
        // Empty placeholder for the plugin. The service registry, download handler, patcher,
        // metadata writer, dispatcher and data source providers below capture it before it is
        // filled. It is filled last because the plugin needs file storage, which in turn needs the
        // data source.
        this.pluginProvider = new DelegateProvider<>();
        this.executorProvider = Providers.cached(BackgroundExecutorProvider.INSTANCE);
        this.serviceRegistryProvider = Providers.cached(
                new ServiceRegistryProvider(coreProvider, pluginProvider, stateProvider, executorProvider));
        // Empty placeholder for the data source. The download handler takes it now because the
        // data source itself can only be built after the dispatcher, and the dispatcher needs the
        // download handler.
        this.dataSourceProvider = new DelegateProvider<>();
        this.downloadHandlerProvider = Providers.cached(
                new PackDownloadHandlerProvider(coreProvider, pluginProvider, dataSourceProvider, stateProvider));
        this.verifierProvider = Providers.cached(new PackVerifierProvider(coreProvider));
        this.mergerProvider = Providers.cached(new PackMergerProvider(coreProvider));
        this.patcherProvider = Providers.cached(new PackPatcherProvider(
                coreProvider, pluginProvider, serviceRegistryProvider, executorProvider, stateProvider));
        this.commonConfigProvider = Providers.cached(CommonConfigProvider.INSTANCE);
        this.metadataWriterProvider = Providers.cached(
                new PackMetadataWriterProvider(coreProvider, pluginProvider, commonConfigProvider));
        // These two local providers are reachable only through the dispatcher that is built from
        // them, not through any field.
        InstanceProvider pluginTaskProvider = Providers.cached(new PluginTaskProvider(pluginProvider));
        InstanceProvider sessionProvider = Providers.cached(
                new ExtractionSessionProvider(serviceRegistryProvider, coreProvider, pluginTaskProvider));
        this.dispatcherProvider = Providers.cached(new ExtractionDispatcherProvider(serviceRegistryProvider,
                pluginProvider, downloadHandlerProvider, verifierProvider, mergerProvider, patcherProvider,
                metadataWriterProvider, sessionProvider));
        this.configRegistryProvider = Providers.cached(ConfigRegistryProvider.INSTANCE);
        InstanceProvider settingsProvider = Providers.cached(SettingsProvider.INSTANCE);
        // Built while pluginProvider is still empty, so only the placeholder is captured here and
        // the plugin is supplied later.
        InstanceProvider dataSource = Providers.cached(new DataSourceProvider(contextProvider,
                serviceRegistryProvider, dispatcherProvider, pluginProvider, stateProvider, configRegistryProvider,
                commonConfigProvider, executorProvider, settingsProvider));
        // The delegate may only be set once.
        if (dataSourceProvider.delegate != null) {
            throw new IllegalStateException();
        }
        // Filled before fileStorageProvider is created below, which takes dataSourceProvider as
        // its path source.
        dataSourceProvider.delegate = dataSource;
        InstanceProvider fileStorageProvider = Providers.cached(new FileStorageFactory(packNameProvider,
                dataSourceProvider, stateProvider, contextProvider, chunkDataProvider, executorProvider));
        InstanceProvider plugin = Providers.cached(
                new AssetPackPluginProvider(contextProvider, chunkProvider, fileStorageProvider));
        if (pluginProvider.delegate != null) {
            throw new IllegalStateException();
        }
        // Closes the cycle: providers created above with pluginProvider now resolve to this
        // plugin, and PackManagerFactory below receives the placeholder already filled.
        pluginProvider.delegate = plugin;
        InstanceProvider lifecycleStateProvider = Providers.cached(new LifecycleStateProvider(contextProvider));
        this.packManagerProvider = Providers.cached(new PackManagerFactory(coreProvider, pluginProvider,
                dataSourceProvider, lifecycleStateProvider, serviceRegistryProvider, stateProvider,
                configRegistryProvider, executorProvider));
        Providers.cached(new PackManagerBinder(packManagerProvider, contextProvider));
    }
}
