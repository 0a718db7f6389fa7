/*
 * Builds a new ChunkListener on every get(), from the Context and the StateMapHolder resolved from
 * the two injected providers.
 */
package app.oblanex;

import android.content.Context;

import support.Provider;

public final class AssetPackManagerProvider implements Provider {

    public final Provider<Context> contextProvider;

    public final Provider<StateMapHolder> settingsProvider;

    public AssetPackManagerProvider(Provider<Context> contextProvider, Provider<StateMapHolder> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // Casting to ContextProvider gives its Context-typed get(); another Provider type would
        // throw ClassCastException.
        Context appContext = ((ContextProvider) this.contextProvider).get();
        StateMapHolder state = (StateMapHolder) this.settingsProvider.get();
        return new ChunkListener(appContext, state);
    }
}
