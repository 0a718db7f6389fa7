/*
 * Sends a report for a story and chapter through getApiService2, passing the saved "myToken" value
 * first.
 */
package belbelor

import com.evveza.mobile.app.network.getApiService2
import com.tencent.mmkv.MMKV

suspend fun reportCoroutine(storyID: String, chapterID: String, subject: String, message: String) = getApiService2().BaoLoiTruyen(
    MMKV.defaultMMKV().decodeString("myToken", "") ,
    storyID,
    chapterID,
    subject,
    message
)
