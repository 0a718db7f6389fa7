/*
 * Declares the callbacks an update check reports: the check itself, an available update with its
 * version name and type, or no update.
 */
package app.update

import com.kelin.apkUpdater.UpdateType

interface UpdateCallback {

    fun onUpdateCheck(
        force: Boolean,
        silent: Boolean,
        curVersionName: String,
        updateType: UpdateType
    )


    fun onUpdateAvailable(
        curVersionName: String,
        updateType: UpdateType
    )


    fun onNoUpdate()

}
