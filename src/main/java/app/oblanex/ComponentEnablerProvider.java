/*
 * Supplies the PackManager from the injected provider after changing the enabled state of two
 * components. Each component is named by a fully qualified class name together with
 * context.getPackageName(), so both refer to components of this app. The two state changes run on
 * every get(), before the manager is passed to CheckBoxBindingAdapter.register and returned.
 */
package app.oblanex;

import binding.CheckBoxBindingAdapter;

import android.content.ComponentName;
import android.content.Context;


import support.Provider;

public final class ComponentEnablerProvider implements Provider<Object> {

    public final Provider<PackManager> locationProvider;

    public final Provider<Context> contextProvider;

    public ComponentEnablerProvider(Provider<PackManager> locationProvider, Provider<Context> contextProvider) {
        this.locationProvider = locationProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        PackManager assetPackManagerService = (PackManager) this.locationProvider.get();
        Context context = ((ContextProvider) this.contextProvider).get();
        CheckBoxBindingAdapter.setComponentState(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.assetpacks.AssetPackExtractionService"), 4);
        CheckBoxBindingAdapter.setComponentState(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), 1);
        CheckBoxBindingAdapter.register(assetPackManagerService);
        return assetPackManagerService;
    }
}
