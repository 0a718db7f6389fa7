/*
 * Runs after the cached config has been read and turns that read into a fetch response, either one
 * wrapping the cache or the backend fetch's task.
 */
package fetching

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler

/** Fetches from the backend unless the cached values are younger than the minimum interval (case 2, the only one). */
class FetchContinuation(
    private val fetchHandler: ConfigFetchHandler,
    private val minimumFetchIntervalInSeconds: Long,
    private val caseId: Int
) : Continuation<ConfigContainer?, Task<ConfigFetchHandler.FetchResponse>> {
    override fun then(cached: Task<ConfigContainer?>): Task<ConfigFetchHandler.FetchResponse> {
        // A failed cache read counts as no cache, so the backend is fetched.
        val container = if (cached.isSuccessful) cached.result else null
        // Example: with a 3600 s interval and values fetched 600000 ms ago, 600000 < 3600000, so
        // the cache is reused.
        return if (caseId == 2 && container != null &&
            System.currentTimeMillis() - container.fetchTime.time < minimumFetchIntervalInSeconds * 1000
        ) {
            Tasks.forResult(ConfigFetchHandler.FetchResponse(container))
        } else {
            fetchHandler.fetchFromBackend()
        }
    }
}
