package request

import com.evveza.mobile.app.network.getApiService2
import com.evveza.mobile.model.MyBaseModel
import com.evveza.mobile.model.response.ManhwaResponse
import com.tencent.mmkv.MMKV

/**
 * Posts content as a reply to the comment commentId of the story, as the user whose token is
 * stored under "myToken".
 */
suspend fun replyComment(storyId: String, commentId: String, content: String): ManhwaResponse<MyBaseModel> =
    getApiService2().ReplyComment(MMKV.defaultMMKV().decodeString("myToken", ""), storyId, commentId, content)
