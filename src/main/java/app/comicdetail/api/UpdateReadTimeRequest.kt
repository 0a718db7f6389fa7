/*
 * Calls UpdateThoiGianDoc with the "myToken" value from default MMKV, the story and chapter ids
 * and the time unchanged, returning the reply as is.
 */
package app.comicdetail.api

import com.evveza.mobile.app.network.getApiService2
import com.evveza.mobile.model.MyBaseModel
import com.evveza.mobile.model.response.ManhwaResponse
import com.tencent.mmkv.MMKV

suspend fun updateReadTime(storyId: String, chapterId: String, time: Int): ManhwaResponse<MyBaseModel> {
    return getApiService2().UpdateThoiGianDoc(MMKV.defaultMMKV().decodeString("myToken"), storyId, chapterId, time)
}
