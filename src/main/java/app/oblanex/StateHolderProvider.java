/*
 * Builds a new ProviderWrapper on every provide call, handing it the Clock provider passed through
 * ProviderCache.lazyOf rather than a Clock instance.
 */
package app.oblanex;

import app.core.InstanceProvider;
import app.core.ProviderCache;

public final class StateHolderProvider implements InstanceProvider {
  public final InstanceProvider<Clock> delegate;

  public StateHolderProvider(InstanceProvider<Clock> delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object provide() {
    return new ProviderWrapper(ProviderCache.lazyOf(delegate));
  }
}
