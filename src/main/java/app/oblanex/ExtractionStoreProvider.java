/*
 * Builds a new RequestQueue around the AppConfig from the injected provider on every get();
 * nothing is cached between calls.
 */
package app.oblanex;

import support.Provider;

public final class ExtractionStoreProvider implements Provider {

    public final Provider<AppConfig> storeProvider;

    public ExtractionStoreProvider(Provider<AppConfig> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        final AppConfig appConfig = (AppConfig) this.storeProvider.get();
        return new RequestQueue(appConfig);
    }
}
