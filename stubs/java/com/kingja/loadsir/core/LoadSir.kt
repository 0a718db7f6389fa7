// Stand-in for LoadSir (com.kingja.loadsir), which no registry serves: the members this app calls.
package com.kingja.loadsir.core

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback

/** Sets up a view once a state's view exists: e.g. puts a message in it. */
fun interface Transport {
    fun order(context: Context, view: View)
}

/** Shows the states of registered views in their place: the views themselves, or one of the callbacks' layouts. */
class LoadSir private constructor(
    private val callbacks: List<Class<out Callback>>,
    private val defaultCallback: Class<out Callback>?
) {

    class Builder {
        private val callbacks = mutableListOf<Class<out Callback>>()
        private var defaultCallback: Class<out Callback>? = null

        fun addCallback(callback: Callback): Builder = apply { callbacks.add(callback.javaClass) }

        fun setDefaultCallback(callback: Class<out Callback>): Builder = apply { defaultCallback = callback }

        /** Makes this the app-wide LoadSir. */
        fun commit() {
            default = build()
        }

        fun build() = LoadSir(callbacks.toList(), defaultCallback)
    }

    /** Puts target inside a frame that takes its place in its parent, and shows the default state. */
    fun register(target: View, onReloadListener: Callback.OnReloadListener?): LoadService<Any> {
        val layout = FrameLayout(target.context)
        val parent = target.parent as ViewGroup?
        if (parent != null) {
            val index = parent.indexOfChild(target)
            val params = target.layoutParams
            parent.removeViewAt(index)
            parent.addView(layout, index, params)
        }
        layout.addView(target, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val service = LoadService<Any>(layout, target, callbacks, onReloadListener)
        defaultCallback?.let { service.showCallback(it) }
        return service
    }

    companion object {
        private var default = LoadSir(emptyList(), null)

        @JvmStatic
        fun getDefault(): LoadSir = default

        @JvmStatic
        fun beginBuilder() = Builder()
    }
}

/** The states of one registered view. */
class LoadService<T> internal constructor(
    val loadLayout: FrameLayout,
    private val successView: View,
    private val callbacks: List<Class<out Callback>>,
    private val onReloadListener: Callback.OnReloadListener?
) {
    private val views = mutableMapOf<Class<out Callback>, View>()

    var currentCallback: Class<out Callback> = SuccessCallback::class.java
        private set

    private fun viewOf(callback: Class<out Callback>): View {
        if (callback == SuccessCallback::class.java) return successView
        require(callback in callbacks) { "${callback.simpleName} is not added to LoadSir" }
        return views.getOrPut(callback) {
            callback.getDeclaredConstructor().newInstance().createView(loadLayout.context, onReloadListener).also {
                it.visibility = View.GONE
                loadLayout.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }
    }

    /** Shows the state's view and hides the others. */
    fun showCallback(callback: Class<out Callback>) {
        val shown = viewOf(callback)
        for (i in 0 until loadLayout.childCount) {
            val child = loadLayout.getChildAt(i)
            child.visibility = if (child === shown) View.VISIBLE else View.GONE
        }
        currentCallback = callback
    }

    fun showSuccess() = showCallback(SuccessCallback::class.java)

    /** Hands the state's view to transport, e.g. to set its text. */
    fun setCallBack(callback: Class<out Callback>, transport: Transport): LoadService<T> {
        transport.order(loadLayout.context, viewOf(callback))
        return this
    }
}
