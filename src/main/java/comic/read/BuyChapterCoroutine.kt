/*
 * Buys a chapter by reading the saved token from the default MMKV store and passing it with the
 * chapter id to apiService2.muaChuong.
 */
package comic.read

import com.evveza.mobile.app.network.apiService2
import com.evveza.mobile.model.response.ManhwaResponse
import com.tencent.mmkv.MMKV
import unnamed.BuyChapterMessage

suspend fun BuyChapterCoroutine(chapterId: String): ManhwaResponse<BuyChapterMessage> {
    // decodeString gives null when the key is absent, and that null token is still passed to the
    // request.
    val token = MMKV.defaultMMKV().decodeString("myToken")
    // Sends the stored "myToken" along with chapterId.
    return apiService2.muaChuong(token,chapterId)
}
