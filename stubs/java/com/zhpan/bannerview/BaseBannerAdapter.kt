// Stand-in for BaseBannerAdapter of BannerViewPager (com.zhpan.bannerview), under the obfuscated names this app calls.
package com.zhpan.bannerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.recyclerview.widget.RecyclerView
import pager.PageViewHolder

/** Makes one page per item: inflates OooOOoo(), wraps it with oooOOoo(view), fills it with OOoOOoo(holder, item). */
abstract class a_2<T, VH : PageViewHolder<T>> : RecyclerView.Adapter<PageViewHolder<T>>() {
    internal var items: List<T> = emptyList()
    internal var pageClickListener: BannerViewPager.OnPageClickListener? = null

    /** Binds data to the page holder. */
    abstract fun OOoOOoo(holder: VH, data: T?)

    /** Makes the holder of a page view. */
    abstract fun oooOOoo(itemView: View): PageViewHolder<T>

    /** The page layout. */
    abstract fun OooOOoo(): Int

    override fun getItemCount() = items.size

    /** The page fills the banner, as ViewPager2 requires. */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = oooOOoo(
        LayoutInflater.from(parent.context).inflate(OooOOoo(), parent, false)
            .apply { layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, MATCH_PARENT) }
    )

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: PageViewHolder<T>, position: Int) {
        holder.itemView.setOnClickListener { pageClickListener?.onPageClick(it, position) }
        OOoOOoo(holder as VH, items[position])
    }
}
