// Stand-in for BannerViewPager (com.zhpan.bannerview), which no registry serves: the members this app calls.
package com.zhpan.bannerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2

/** Pages through a list, turning to the next page every few seconds while its lifecycle is resumed. */
class BannerViewPager<T>(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), LifecycleEventObserver {
    fun interface OnPageClickListener {
        fun onPageClick(clickedView: View, position: Int)
    }

    private val pager = ViewPager2(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
    private var adapter: BaseBannerAdapter<T, *>? = null
    private var pageClickListener: OnPageClickListener? = null
    private val turn = object : Runnable {
        override fun run() {
            val count = pager.adapter?.itemCount ?: 0
            if (count > 1) pager.currentItem = (pager.currentItem + 1) % count
            postDelayed(this, 3000)
        }
    }

    fun setAdapter(adapter: BaseBannerAdapter<T, *>) {
        this.adapter = adapter
    }

    fun setOnPageClickListener(listener: OnPageClickListener) {
        pageClickListener = listener
    }

    /** Shows one page per item of list, through the adapter. */
    fun create(list: List<T>) {
        val adapter = adapter ?: return
        adapter.items = list
        adapter.pageClickListener = pageClickListener
        pager.adapter = adapter
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        removeCallbacks(turn)
        if (event == Lifecycle.Event.ON_RESUME) postDelayed(turn, 3000)
    }
}
