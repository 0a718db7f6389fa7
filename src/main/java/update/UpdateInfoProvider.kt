package update

import remoteconfig.RemoteConfigHelper

/** The newest apk on offer, from Remote Config: downLoadsUrl, versionCode, versionName, updateTitle, updateContent. */
class UpdateInfoProvider private constructor() {
    fun getApkInfoJson(): String = RemoteConfigHelper.getInstance().getString("apk_info_json")

    companion object {
        private val instance = UpdateInfoProvider()

        @JvmStatic
        fun getInstance() = instance
    }
}
