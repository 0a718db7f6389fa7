/*
 * Submits the verification code with the stored myToken; a missing token throws before the
 * request.
 */
package app.profile.coroutine

import com.evveza.mobile.app.network.apiService2
import com.tencent.mmkv.MMKV

suspend fun verifyAccount(code: String) =
    apiService2.XacThucTaiKhoan(
        MMKV.defaultMMKV().decodeString("myToken")!!,
        code
    )
