package comic.read

import com.evveza.mobile.app.network.apiService2
import com.tencent.mmkv.MMKV

suspend fun BuyChapterCoroutine(chapterId: String): Any? {
    val token = MMKV.defaultMMKV().decodeString("myToken")
    // Sends the value OOooooo returns for "myToken" along with chapterId.
    return apiService2.muaChuong(token,chapterId)
}
