/*
 * Holds the shared default cache policy, fixed to CachePolicy.DEFAULT.
 */
package app.net.body;

import cache.CachePolicy;

public interface DefaultConfig {
    CachePolicy defaultPolicy = CachePolicy.DEFAULT;
}
