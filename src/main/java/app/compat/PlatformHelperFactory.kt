/*
 * Picks the PlatformHelper from the Android SDK level. SdkIntHolder reads that level once by
 * reflection, and it is null when the lookup fails or gives no positive number.
 */
package app.compat

import factory.BasePlatformHelperFactory
import modern.ModernPlatformHelper
import platform.LegacyPlatformHelper
import platform.PlatformHelper

/**
 * App platform helper factory:
 * - Below Android 14 (API 34): LegacyPlatformHelper
 * - Android 14+ (API 34+) or unknown SDK level: ModernPlatformHelper
 */
class PlatformHelperFactory : BasePlatformHelperFactory() {
    override fun createHelper(): PlatformHelper {
        // 33 maps to false and gives the legacy helper; 34 maps to true and an unknown level to
        // null, and both give the modern one.
        return when (SdkIntHolder.sdkInt?.let { it >= 34 }) {
            false -> LegacyPlatformHelper()
            else -> ModernPlatformHelper()
        }
    }

    object SdkIntHolder {
        val sdkInt: Int? = run {
            val value = runCatching {
                val buildVersionClass = Class.forName("android.os.Build\$VERSION")
                buildVersionClass.getField("SDK_INT").get(null) as? Int
            }.getOrNull()

            value?.takeIf { it > 0 }
        }
    }
}
