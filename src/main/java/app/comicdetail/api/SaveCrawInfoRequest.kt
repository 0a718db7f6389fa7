/*
 * Calls LuuThongTinCraw with the "myToken" value from default MMKV, the story and chapter ids and
 * the fixed string "screenshot", returning the reply as is.
 */
package app.comicdetail.api

import com.evveza.mobile.app.network.getApiService2
import com.evveza.mobile.model.MyBaseModel
import com.evveza.mobile.model.response.ManhwaResponse
import com.tencent.mmkv.MMKV

suspend fun saveCrawInfo(storyId: String, chapterId: String): ManhwaResponse<MyBaseModel> {
    return getApiService2().LuuThongTinCraw(MMKV.defaultMMKV().decodeString("myToken"), storyId, chapterId, "screenshot")
}
