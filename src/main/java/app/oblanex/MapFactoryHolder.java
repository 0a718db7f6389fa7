/*
 * Exposes a single shared MapFactory instance for provider wiring.
 */
package app.oblanex;

// DI UTIL
public final class MapFactoryHolder {
    public static final MapFactory mapFactory = new MapFactory();
}
