package app.components;

import android.content.Context;

import java.util.HashMap;

import util.callback.ValueProvider;

/**
 * Holds the context, a connector provider and a raw map that starts empty.
 */
public final class ComponentContainer {
    public final Context context;
    public final HashMap componentMap = new HashMap();
    public final ValueProvider<connector.Connector> provider;

    public ComponentContainer(Context context2, ValueProvider<connector.Connector> provider2) {
        this.context = context2;
        this.provider = provider2;
    }
}
