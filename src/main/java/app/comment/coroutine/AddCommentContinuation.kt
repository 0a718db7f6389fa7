package app.comment.coroutine

import com.evveza.mobile.app.network.getApiService2
import com.evveza.mobile.model.MyBaseModel
import com.evveza.mobile.model.response.ManhwaResponse
import com.tencent.mmkv.MMKV

/**
 * Posts content as a new comment on the story, as the user whose token is stored under "myToken".
 */
suspend fun addComment(storyId: String, content: String): ManhwaResponse<MyBaseModel> =
    getApiService2().BinhLuan(MMKV.defaultMMKV().decodeString("myToken", ""), storyId, content)
