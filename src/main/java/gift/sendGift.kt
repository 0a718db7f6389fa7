package gift

import com.evveza.mobile.app.network.getApiService2
import com.evveza.mobile.model.MyBaseModel
import com.evveza.mobile.model.response.ManhwaResponse
import com.tencent.mmkv.MMKV

/**
 * Sends quantity gifts of giftType to the story, as the user whose token is stored under "myToken".
 */
suspend fun sendGift(storyID: String, giftType: String, quantity: Int): ManhwaResponse<MyBaseModel> =
    getApiService2().QuameTra(MMKV.defaultMMKV().decodeString("myToken", ""), storyID, giftType, quantity)
