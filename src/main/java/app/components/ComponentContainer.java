/*
 * Holds an Android context, a provider of connector.Connector values, and a raw map of components.
 */
package app.components;

import android.content.Context;

import java.util.HashMap;

import util.callback.ValueProvider;

public final class ComponentContainer {
    public final Context context;
    /**
     * Created empty with each instance; the reference is final, but entries can still be added or
     * removed.
     */
    public final HashMap componentMap = new HashMap();
    public final ValueProvider<connector.Connector> provider;

    public ComponentContainer(Context context, ValueProvider<connector.Connector> provider) {
        this.context = context;
        this.provider = provider;
    }
}
