/*
 * Picks one shared helper when the class loads, based on SDK level: the legacy helper below 9,
 * otherwise the modern one.
 */
package reflection;

import platform.SdkInfo;

import java.lang.reflect.AccessibleObject;

public abstract class AccessHelper {

    public static final AccessHelper IMPL;

    static {
        if (SdkInfo.SDK_INT < 9) {
            IMPL = new LegacyAccessHelper();
        } else {
            IMPL = new ModernAccessHelper();
        }
    }

    public abstract void makeAccessible(AccessibleObject accessibleObject);
}
