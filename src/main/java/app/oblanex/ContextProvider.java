/*
 * Supplies the non-null Android Context stored on a LocalTestingConfig, failing fast through a
 * null check when the module holds none.
 */
package app.oblanex;

import android.content.Context;

import common.CheckBoxBindingAdapter;
import inject.Provider;

// Provides the context held by the module
public final class ContextProvider implements Provider<Context> {

    public final LocalTestingConfig module;

    public ContextProvider(LocalTestingConfig module) {
        this.module = module;
    }

    @Override
    public final Context get() {
        // The module's field is read on every call, so a context assigned to the module later is
        // picked up.
        Context context = this.module.context;
        CheckBoxBindingAdapter.checkNotNull(context);
        return context;
    }
}
