// Stand-in for BaseBannerAdapter of BannerViewPager (com.zhpan.bannerview), which no registry serves.
package com.zhpan.bannerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.recyclerview.widget.RecyclerView

/** Makes one page per item: inflates getLayoutId(), wraps it with createViewHolder(view), fills it with onBind(holder, item). */
abstract class BaseBannerAdapter<T, VH : BaseViewHolder<T>> : RecyclerView.Adapter<BaseViewHolder<T>>() {
    internal var items: List<T> = emptyList()
    internal var pageClickListener: BannerViewPager.OnPageClickListener? = null

    /** Binds data to the page holder. */
    abstract fun onBind(holder: VH, data: T?)

    /** Makes the holder of a page view. */
    abstract fun createViewHolder(itemView: View): BaseViewHolder<T>

    /** The page layout. */
    abstract fun getLayoutId(): Int

    override fun getItemCount() = items.size

    /** The page fills the banner, as ViewPager2 requires. */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = createViewHolder(
        LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
            .apply { layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, MATCH_PARENT) }
    )

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        holder.itemView.setOnClickListener { pageClickListener?.onPageClick(it, position) }
        onBind(holder as VH, items[position])
    }
}
