/*
 * Runnable that takes a pack state and its extras Bundle, asks the coordinator's service registry
 * to evaluate the extras, and on success posts a StateUpdateTask to the coordinator's handler and
 * then signals the notifier.
 */
package app.oblanex;

import android.os.Bundle;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.Objects;

// Dispatches the state update only when the registry accepts the extras
public final class PackStateNotifier implements Runnable {

    public final AssetPackState packState;

    public final Bundle extras;

    public final DataSource coordinator;


    @Override
    public final void run() {
        DataSource source = coordinator;
        Bundle extras = this.extras;
        AssetPackState state = packState;
        Objects.requireNonNull(source.serviceRegistry);
        // The registry's execute result is unboxed as a Boolean, so a null or non-Boolean result
        // throws instead of being treated as false.
        if ((Boolean) source.serviceRegistry.execute(new androidx.appcompat.widget.k_2(source.serviceRegistry, extras, 2))) {
            source.handler.post(new StateUpdateTask(source, state, 0));
            // The notifier is signalled right after the post, so it may run before the posted
            // StateUpdateTask does.
            source.notifierProvider.get().notifyStateChanged();
        }
    }

    public PackStateNotifier(DataSource coordinator, Bundle bundle, AssetPackState state) {
        this.coordinator = coordinator;
        this.extras = bundle;
        this.packState = state;
    }
}
