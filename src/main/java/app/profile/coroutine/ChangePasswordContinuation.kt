package app.profile.coroutine

import com.evveza.mobile.app.network.apiService2
import com.tencent.mmkv.MMKV

// The stored login token authorises the request
suspend fun changePassword(oldPasword: String, newPassword: String) =
    apiService2.DoiMatKhau(
        MMKV.defaultMMKV().decodeString("myToken")!!,
        oldPasword,
        newPassword
    )
