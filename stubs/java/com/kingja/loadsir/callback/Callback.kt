// Stand-in for LoadSir (com.kingja.loadsir), which no registry serves: the members this app calls.
package com.kingja.loadsir.callback

import android.content.Context
import android.view.LayoutInflater
import android.view.View

/** One state of a registered view (loading, error, empty ...): the layout shown in the view's place. */
abstract class Callback {

    /** Called with the view that was tapped, to load again. */
    fun interface OnReloadListener {
        fun onReload(v: View)
    }

    /** The layout of this state. */
    protected abstract fun onCreateView(): Int

    /** True when this state handles the tap itself, so the reload listener is not called. */
    protected open fun onReloadEvent(context: Context?, view: View?): Boolean = false

    /** The state's view, inflated; a tap on it reloads. */
    internal open fun createView(context: Context, onReloadListener: OnReloadListener?): View {
        val view = LayoutInflater.from(context).inflate(onCreateView(), null)
        view.setOnClickListener {
            if (!onReloadEvent(context, view)) onReloadListener?.onReload(it)
        }
        return view
    }
}

/** The success state: the registered view itself. */
class SuccessCallback : Callback() {
    override fun onCreateView(): Int = 0
}
