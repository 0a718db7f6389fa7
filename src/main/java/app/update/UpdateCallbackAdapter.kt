package app.update

import n3.l_2 as UpdateType

/**
 * All three callbacks are final no-ops, so subclasses cannot override any of them.
 */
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
