/*
 * Produces a LocalTestingConfig by fetching the Context and passing it to
 * LocalTestingConfig.create on every get call.
 */
package app.oblanex;

import android.content.Context;

import inject.Provider;

// DI Provider
public final class ModuleProvider implements Provider {

    public final Provider<Context> contextProvider;

    public ModuleProvider(Provider<Context> contextProvider2) {
        this.contextProvider = contextProvider2;
    }

    @Override
    public final Object get() {
        // Casting to ContextProvider means any other Provider<Context> passed in fails with
        // ClassCastException.
        Context context = ((ContextProvider) this.contextProvider).get();
        return LocalTestingConfig.create(context);
    }
}
