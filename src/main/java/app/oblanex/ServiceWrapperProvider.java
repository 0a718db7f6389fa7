/*
 * Creates a new ServiceWrapper on every provide call, wrapping the AppConfig that the given
 * provider returns at that moment.
 */
package app.oblanex;

import app.core.InstanceProvider;

public final class ServiceWrapperProvider implements InstanceProvider {
  public final InstanceProvider<AppConfig> provider;

  public ServiceWrapperProvider(InstanceProvider<AppConfig> provider) {
    this.provider = provider;
  }

  @Override
  public final Object provide() {
    return new ServiceWrapper(provider.provide());
  }
}
