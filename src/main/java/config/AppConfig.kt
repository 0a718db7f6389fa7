package config

import remoteconfig.RemoteConfigHelper

/** The app's settings from Remote Config, as JSON texts; "" until a fetch has been activated. */
class AppConfig private constructor() {
    /** splash_content, link_dieu_khoan. */
    fun getConfigJson(): String = RemoteConfigHelper.getInstance().getString("config_json")

    /** link_dieu_khoan, link_huong_dan and the other help links. */
    fun getLinksJson(): String = RemoteConfigHelper.getInstance().getString("links_json")

    companion object {
        private val instance = AppConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
