/*
 * A LoadSir state whose view is inflated from the error-state layout.
 */
package app.ui

import com.kingja.loadsir.callback.Callback
import com.evveza.mobile.R

class ErrorStateCallback : Callback() {
    override fun onCreateView() = R.layout.layout_error
}
