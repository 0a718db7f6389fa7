/*
 * Holds a single raw HashMap of states that can be shared between components.
 */
package app.oblanex;

import java.util.HashMap;

public final class StateMapHolder {
    public final HashMap states = new HashMap();
}
