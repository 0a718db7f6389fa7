/*
 * Calls TheoDoiTruyen with the "myToken" value from default MMKV and the story id; a null reply
 * throws NullPointerException.
 */
package app.comicdetail.api

import com.evveza.mobile.app.network.getApiService2
import unnamed.FollowMessage
import com.evveza.mobile.model.response.ManhwaResponse
import com.tencent.mmkv.MMKV

suspend fun followStory(storyId: String): ManhwaResponse<FollowMessage> {
    return getApiService2().TheoDoiTruyen(MMKV.defaultMMKV().decodeString("myToken"), storyId)!!
}
