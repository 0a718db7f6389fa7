/*
 * Builds a new CompositeService on every provide call from one instance each of three providers: a
 * ServiceRegistry, an AppConfig and a ProviderWrapper, passed in that order.
 */
package app.oblanex;

import app.core.InstanceProvider;

public final class CompositeTaskProvider implements InstanceProvider {
  public final InstanceProvider<ServiceRegistry> firstProvider;
  public final InstanceProvider<AppConfig> secondProvider;
  public final InstanceProvider<ProviderWrapper> thirdProvider;

  public CompositeTaskProvider(
      InstanceProvider<ServiceRegistry> firstProvider,
      InstanceProvider<AppConfig> secondProvider,
      InstanceProvider<ProviderWrapper> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public final Object provide() {
    // Nothing is cached here, so each call asks every provider again; whether instances are shared
    // is up to those providers.
    return new CompositeService(
        firstProvider.provide(),
        secondProvider.provide(),
        thirdProvider.provide());
  }
}
