// Stand-in for kelin ApkUpdater (com.github.kelinZhou:ApkUpdater), which no registry serves: the update callback.
package com.kelin.apkUpdater.callback

import com.kelin.apkUpdater.UpdateType

interface IUpdateCallback {
    /** The check or download failed, or was cancelled. */
    fun onFailed(isExistNewVersion: Boolean, isDownload: Boolean, curVersionName: String, updateType: UpdateType)

    /** The installed version is current, or the new apk was handed to the installer. */
    fun onSuccess(curVersionName: String, updateType: UpdateType)

    /** The check is over. */
    fun onCompleted()
}
