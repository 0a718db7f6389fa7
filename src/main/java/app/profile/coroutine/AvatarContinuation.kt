/*
 * Sends the new avatar with the stored myToken; a missing token throws NullPointerException.
 */
package app.profile.coroutine

import com.evveza.mobile.app.network.apiService2
import com.tencent.mmkv.MMKV

suspend fun changeAvatar(newAvatar: String) =
    apiService2.DoiAvatar(MMKV.defaultMMKV().decodeString("myToken")!!,newAvatar)
