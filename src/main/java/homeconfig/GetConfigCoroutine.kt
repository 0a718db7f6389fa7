package homeconfig

import com.evveza.mobile.home.viewmodel.MainViewModel
import network.ApiClient
import org.json.JSONObject

suspend fun getConfig(model: MainViewModel): String {

    val service = ApiClient.service()

    val sign = service.fetchConfig()

    // Parsing throws JSONException when the response is not a JSON object.
    return JSONObject(sign).toString()
}
