/*
 * A LoadSir loading state that uses the loading layout and returns true from onReloadEvent, so
 * reload taps on it are consumed.
 */
package app.ui

import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback
import com.evveza.mobile.R

class LoadingStateCallback : Callback() {
    override fun onCreateView() = R.layout.layout_loading

    override fun onReloadEvent(context: Context?, view: View?) = true
}
