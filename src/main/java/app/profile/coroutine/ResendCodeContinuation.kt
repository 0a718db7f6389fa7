/*
 * Asks again for the verification code; throws if myToken isn't stored.
 */
package app.profile.coroutine

import com.evveza.mobile.app.network.apiService2
import com.tencent.mmkv.MMKV

suspend fun resendCode() = apiService2.GuiLaiMaXacNhan(MMKV.defaultMMKV().decodeString("myToken")!!)
