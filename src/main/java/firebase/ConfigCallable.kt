/*
 * Runs as a Callable that writes the settings' minimum fetch interval into the fetch handler's
 * metadata store, then returns null as Callable<Void?> requires.
 */
package firebase

import remoteconfig.ConfigSettings
import remoteconfig.RemoteConfigHelper
import java.util.concurrent.Callable

/** Stores the settings in Remote Config's metadata (case 1, the only one). */
class ConfigCallable(private val remoteConfig: RemoteConfigHelper, private val settings: ConfigSettings, private val caseId: Int) : Callable<Void?> {
    override fun call(): Void? {
        // Any other caseId skips the write.
        if (caseId == 1) {
            remoteConfig.fetchHandler.frcMetadata.frcMetadata.edit()
                .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds).commit()
        }
        return null
    }
}
