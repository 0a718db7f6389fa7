/*
 * Sets a zero default offset when the class loads and reads the shared default cache policy.
 */
package app.net.body;

import cache.CachePolicy;

public final class DefaultValues {
    public static final int DEFAULT_OFFSET;

    static {
        DEFAULT_OFFSET = 0;
        CachePolicy policy = DefaultConfig.defaultPolicy;
    }
}
