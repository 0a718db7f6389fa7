package request

import com.evveza.mobile.app.network.apiService2
import com.tencent.mmkv.MMKV

/**
 * Redeems a reward code for the signed-in user; the token is read from MMKV at call time.
 */
suspend fun applyCode(code: String) =
    apiService2.NhanThuong(MMKV.defaultMMKV().decodeString("myToken"), code)
