/*
 * A LoadSir state whose view is inflated from the empty-state layout.
 */
package app.ui

import com.kingja.loadsir.callback.Callback
import com.evveza.mobile.R

class EmptyStateCallback : Callback() {
    override fun onCreateView() = R.layout.layout_empty
}
