// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry serves, and whose
// backend is Google's: the members this app calls. Fetched values come from remote_config.json in stubs/resources, or
// from the file that the system property remote.config names.
package com.google.firebase.remoteconfig.internal

import android.content.SharedPreferences
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.io.File
import java.util.Date
import java.util.concurrent.Executor

/** Values fetched at one time. */
class ConfigContainer(val configs: JSONObject, val fetchTime: Date)

/** The settings of Remote Config, kept in frcMetadata. */
class ConfigMetadataClient(val frcMetadata: SharedPreferences)

/** The last fetched values. */
class ConfigCacheClient {
    private var container: ConfigContainer? = null

    fun get(): Task<ConfigContainer?> = Tasks.forResult(container)

    fun put(configContainer: ConfigContainer): Task<ConfigContainer> {
        container = configContainer
        return Tasks.forResult(configContainer)
    }
}

class ConfigFetchHandler(
    val executor: Executor,
    val frcMetadata: ConfigMetadataClient,
    val fetchedConfigsCache: ConfigCacheClient
) {
    class FetchResponse(val fetchedConfigs: ConfigContainer)

    /** Fetches the values from the backend, here the file remote.config names or remote_config.json on the class path, and caches them. */
    fun fetchFromBackend(): Task<FetchResponse> = Tasks.call(executor) {
        val text = System.getProperty("remote.config")?.let { File(it).readText() }
            ?: javaClass.classLoader!!.getResourceAsStream("remote_config.json")?.use { it.reader().readText() }
            ?: throw IllegalStateException("remote_config.json is missing")
        FetchResponse(ConfigContainer(JSONObject(text), Date()))
    }.onSuccessTask(executor) { response -> fetchedConfigsCache.put(response!!.fetchedConfigs).continueWith { response } }

    companion object {
        /** Twelve hours. */
        const val DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L
    }
}
