package remoteconfig

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task

/** After a fetch: activates the fetched values, then logs how the fetch ended. */
class ConfigListener(private val remoteConfig: RemoteConfigHelper) : SuccessContinuation<Void?, Boolean>, OnCompleteListener<Boolean> {
    override fun then(result: Void?): Task<Boolean> = remoteConfig.activate()

    override fun onComplete(task: Task<Boolean>) {
        if (task.isSuccessful) Log.d("RemoteConfig", "Config params updated: ${task.result}")
        else Log.w("RemoteConfig", "Fetch failed", task.exception)
    }
}
