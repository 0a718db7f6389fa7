/*
 * Contract an updater uses to show its update dialog with version, texts, type and skip option,
 * then report progress, download failure and dismissal; ApkUpdateDialog implements it.
 */
package updater

import android.app.Activity
import com.kelin.apkUpdater.UpdateType

interface UpdateDialogCallback {
    /**
     * 显示更新对话框
     */
    fun showUpdateDialog(
        activity: Activity,
        versionName: String?,
        title: CharSequence?,
        content: CharSequence?,
        updateType: UpdateType,
        canSkipVersion: Boolean
    )

    /**
     * 关闭对话框
     */
    fun dismiss()

    /**
     * 下载更新包失败
     */
    fun onDownloadFailed()

    /**
     * 下载进度更新
     */
    fun onProgressUpdated(value: Int)
}
