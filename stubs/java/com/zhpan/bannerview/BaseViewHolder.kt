// Stand-in for the page view holder of BannerViewPager (com.zhpan.bannerview), which no registry serves.
package com.zhpan.bannerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Holds one page of a banner showing items of type T. */
open class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView)
