package app.oblanex;

import inject.Provider;

// DI Provider - returns the state map holder
public final class MapFactory implements Provider {
    /**
     * Returns a fresh holder, and so a fresh empty map, on every call.
     */
    @Override
    public final Object get() {
        StateMapHolder stateMapHolder = new StateMapHolder();
        return stateMapHolder;
    }
}
