package remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient
import me.hgj.jetpackmvvm.base.appContext
import org.json.JSONObject
import java.util.concurrent.Executors

/** The app's Remote Config: fetched values become readable once activated. */
class RemoteConfigHelper private constructor() {
    private val app = appContext

    val executor = Executors.newSingleThreadExecutor()

    val fetchHandler = ConfigFetchHandler(
        executor,
        ConfigMetadataClient(appContext.getSharedPreferences("frc_metadata", Context.MODE_PRIVATE)),
        ConfigCacheClient()
    )

    @Volatile
    private var activated = JSONObject()

    /** Makes the last fetched values the ones read; true when they were new. */
    fun activate(): Task<Boolean> = fetchHandler.fetchedConfigsCache.get().onSuccessTask(executor) { fetched ->
        val changed = fetched != null && fetched.configs.toString() != activated.toString()
        if (fetched != null) activated = fetched.configs
        Tasks.forResult(changed)
    }

    /** The activated value of key, or "" when it has none. */
    fun getString(key: String): String = activated.optString(key, "")

    companion object {
        private var shared: RemoteConfigHelper? = null

        /** One per run of the application, as Firebase keeps one per app. */
        @Synchronized
        fun getInstance() = shared?.takeIf { it.app === appContext } ?: RemoteConfigHelper().also { shared = it }
    }
}
