/*
 * Wraps a callback that takes only a code as a three-argument function, and fails when an
 * exception is reported.
 */
package permissions

import android.content.ActivityNotFoundException

class ActivityResultHandler(
    private val onResult: (Int) -> Unit) :
    (Int, Long?, Exception?) -> Unit {

    override fun invoke(code: Int, time: Long?, exception: Exception?) {
        if (exception != null) {
            // In that case the callback never runs.
            throw ActivityNotFoundException("The activity not fount! \n" + exception.message)
        }
        onResult(code)
    }

}
