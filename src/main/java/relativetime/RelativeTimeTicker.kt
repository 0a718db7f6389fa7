/*
 * Keeps a TextView's elapsed-time label current by posting a Runnable that reschedules itself,
 * with the delay chosen from the elapsed interval. Attaching restarts the cycle and detaching
 * cancels it.
 */
package relativetime

import bindings.CheckBoxBindingAdapter

import android.view.View
import android.widget.TextView

class RelativeTimeTicker(target: TextView) : View.OnAttachStateChangeListener {

    val timeView: TextView = target
    var startTimeMillis: Long = 0
    var abbreviate = true

    fun refresh() {
        // Removing first leaves only one pending updater, so repeated refresh calls don't stack
        // callbacks.
        timeView.removeCallbacks(updater)
        timeView.post(updater)
    }

    // Renders the elapsed time and reschedules itself for the next change
    val updater = object : Runnable {
        override fun run() {
            val diff = System.currentTimeMillis() - startTimeMillis
            val interval = CheckBoxBindingAdapter.timeUnitFor(diff)
            val viewRes = timeView.resources
            CheckBoxBindingAdapter.updateText(timeView, CheckBoxBindingAdapter.formatElapsed(interval, viewRes, diff, abbreviate))
            val delayMillis = interval.refreshDelayMillis()
            // The chain keeps running until removeCallbacks cancels it on detach or refresh.
            timeView.postDelayed(this, delayMillis)
        }
    }

    override fun onViewAttachedToWindow(v: View) {
        refresh()
    }

    override fun onViewDetachedFromWindow(v: View) {
        timeView.removeCallbacks(updater)
    }

}
