package controller

import android.app.Activity
import kotlinx.coroutines.Job

/** Holds the main screen's background job, which MainActivity starts and cancels, and reports to the screen through callback. */
class MainController(val activity: Activity, val callback: Callback) {
    var job: Job? = null

    interface Callback {
        fun onBadgeUpdate(text: String?)
        fun onSyncComplete()
    }
}
