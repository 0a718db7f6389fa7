/*
 * Implements every UpdateCallback method as an empty final method, so these calls do nothing and
 * subclasses cannot override any of the three.
 */
package app.update

import com.kelin.apkUpdater.UpdateType

abstract class UpdateCallbackAdapter : UpdateCallback {
    final override fun onUpdateCheck(
        force: Boolean,
        silent: Boolean,
        curVersionName: String,
        updateType: UpdateType
    ) {
    }

    final override fun onUpdateAvailable(
        curVersionName: String,
        updateType: UpdateType
    ) {
    }

    final override fun onNoUpdate() {
    }


}
