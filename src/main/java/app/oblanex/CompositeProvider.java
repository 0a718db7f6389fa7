/*
 * Provider that builds a new ServiceComponent on every get() call from four injected providers.
 * The config and state-map holder providers are resolved right away for each component. The clock
 * and data source providers are passed through inject.LazyValues.of wrappers and are not resolved
 * here.
 */
package app.oblanex;

public final class CompositeProvider implements inject.InstanceProvider {
    public final inject.InstanceProvider<AppConfig> componentProvider;
    public final inject.InstanceProvider<Clock> dataProvider;
    public final inject.InstanceProvider<DataSource> executorProvider;
    public final inject.InstanceProvider<StateMapHolder> schedulerProvider;

    public CompositeProvider(inject.InstanceProvider<AppConfig> componentProvider, inject.InstanceProvider<Clock> dataProvider, inject.InstanceProvider<DataSource> executorProvider, inject.InstanceProvider<StateMapHolder> schedulerProvider) {
        this.componentProvider = componentProvider;
        this.dataProvider = dataProvider;
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        // Each call resolves the config and state-map holder again, so every component gets
        // whatever those providers return at that moment.
        return new ServiceComponent(this.componentProvider.get(), inject.LazyValues.of(this.dataProvider), inject.LazyValues.of(this.executorProvider), this.schedulerProvider.get());
    }
}
