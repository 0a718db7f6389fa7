/*
 * Sends phoneNumber, Address and TenHienThi after the stored myToken; a missing token throws
 * first.
 */
package app.profile.coroutine

import com.evveza.mobile.app.network.apiService2
import com.tencent.mmkv.MMKV

suspend fun updateProfile(phoneNumber: String, Address: String, TenHienThi: String) =
    apiService2.DoiThongTinTaiKhoan(
        MMKV.defaultMMKV().decodeString("myToken")!!,
        phoneNumber,
        Address,
        TenHienThi
    )
