/*
 * Fetches config from the second API service and returns it re-serialized as JSON; text that is
 * not a JSON object throws JSONException.
 */
package homeconfig

import com.evveza.mobile.home.viewmodel.MainViewModel
import com.evveza.mobile.app.network.getApiService2
import org.json.JSONObject

suspend fun getConfig(model: MainViewModel): String {

    val service = getApiService2()

    val sign = service.fetchConfig()

    return JSONObject(sign).toString()
}
