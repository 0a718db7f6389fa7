/*
 * Builds a new PackManager on each get call from eight providers. Core config and data source are
 * fetched here and handed to the constructor. The plugin and executor are not fetched; the manager
 * receives LazyValue wrappers over their providers. In AssetPackComponent the plugin provider is a
 * DelegateProvider filled just before this factory is created, so the wrapper points at that
 * placeholder rather than at a plugin instance. Only four of the gathered values reach the
 * PackManager constructor.
 */
package app.oblanex;

import inject.InstanceProvider;
import inject.LazyValue;
import inject.Providers;
import platform.LifecycleState;

import java.util.concurrent.Executor;

public final class PackManagerFactory implements InstanceProvider {
  public final InstanceProvider<AppConfig> coreProvider;

  public final InstanceProvider<AssetPackPlugin> pluginProvider;

  public final InstanceProvider<DataSource> pathProvider;

  public final InstanceProvider<LifecycleState> lifecycleProvider;

  public final InstanceProvider<ServiceRegistry> serviceProvider;

  public final InstanceProvider<StateMapHolder> stateProvider;

  public final InstanceProvider<ConfigRegistry> configProvider;

  public final InstanceProvider<Executor> executorProvider;

  public PackManagerFactory(
      InstanceProvider<AppConfig> coreProvider,
      InstanceProvider<AssetPackPlugin> pluginProvider,
      InstanceProvider<DataSource> pathProvider,
      InstanceProvider<LifecycleState> lifecycleProvider,
      InstanceProvider<ServiceRegistry> serviceProvider,
      InstanceProvider<StateMapHolder> stateProvider,
      InstanceProvider<ConfigRegistry> configProvider,
      InstanceProvider<Executor> executorProvider) {
    this.coreProvider = coreProvider;
    this.pluginProvider = pluginProvider;
    this.pathProvider = pathProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.serviceProvider = serviceProvider;
    this.stateProvider = stateProvider;
    this.configProvider = configProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    AppConfig core = coreProvider.get();
    // pluginProvider.get is not called here; the manager receives a LazyValue over the provider
    // instead of the plugin instance.
    LazyValue plugin = Providers.lazy(pluginProvider);
    DataSource path = pathProvider.get();
    LifecycleState lifecycle = lifecycleProvider.get();
    ServiceRegistry service = serviceProvider.get();
    StateMapHolder state = stateProvider.get();
    ConfigRegistry config = configProvider.get();
    LazyValue executor = Providers.lazy(executorProvider);
    // Reading the static field initializes PackManager before it is constructed.
    Object sharedState = PackManager.SHARED_STATE;
    // The constructor argument order is core, plugin, data source, executor. Lifecycle, service
    // registry, state and config are fetched above but are not among these arguments.
    return new PackManager(core, plugin, path, executor);
  }
}
