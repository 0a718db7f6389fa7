/*
 * Supplies a Clock, choosing between the store and the fallback by whether LocalTestingConfig
 * reports a local testing directory for the context. Both candidates are wrapped in Lazy, and
 * get() is called only on the chosen one. The result is passed to CheckBoxBindingAdapter.register
 * before it is returned.
 */
package app.oblanex;

import binding.CheckBoxBindingAdapter;

import android.content.Context;

import support.Lazy;
import support.LazyFactory;
import support.Provider;

public final class AssetPackLocationProvider implements Provider {

    public final Provider<Context> contextProvider;

    public final Provider<ChunkListener> storeProvider;

    public final Provider<FileStorage> fallbackProvider;

    public AssetPackLocationProvider(Provider<Context> contextProvider, Provider<ChunkListener> storeProvider, Provider<FileStorage> fallbackProvider) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.fallbackProvider = fallbackProvider;
    }

    @Override
    public final Object get() {
        // The cast requires the context provider to be a ContextProvider, whose get() is typed as
        // Context; any other Provider implementation fails here with ClassCastException.
        Context context = ((ContextProvider) this.contextProvider).get();
        Lazy store = LazyFactory.create(this.storeProvider);
        Lazy fallback = LazyFactory.create(this.fallbackProvider);
        // the fallback is used only when a local testing directory is configured
        Clock local = (Clock) (LocalTestingConfig.getLocalTestingDir(context) == null ? store.get() : fallback.get());
        CheckBoxBindingAdapter.register(local);
        return local;
    }
}
