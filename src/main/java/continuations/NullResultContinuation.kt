package continuations

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler

/** Drops the fetch response, so the next step gets a null result. */
enum class NullResultContinuation : SuccessContinuation<ConfigFetchHandler.FetchResponse, Void?> {
    INSTANCE;

    override fun then(response: ConfigFetchHandler.FetchResponse?): Task<Void?> = Tasks.forResult(null)
}
