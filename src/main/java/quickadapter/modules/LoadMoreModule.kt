/*
 * Tracks load-more state for a quick adapter. loadMore sets the status to Loading and refreshes
 * the row just after the data items. Calls made while the status is already Loading are ignored.
 */
package quickadapter.modules

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView
class LoadMoreModule(val baseQuickAdapter: BaseQuickAdapter<*, *>) {
    /**
     * The default reference is copied at construction, so modules share one view object until this
     * field is reassigned.
     */
    var loadMoreView:SimpleLoadMoreView = LoadMoreDefaults.defaultLoadMoreView
    var loadMoreEnabled = true
    var loadMoreStatus:Int = LoadMoreStatus.Complete

    /**
     * With 5 data items this is 5, the position right after the last item.
     */
    val dataSize:Int
        get() = baseQuickAdapter.data.size

    fun loadMore() {
        if(loadMoreStatus == LoadMoreStatus.Loading) return
        loadMoreStatus = LoadMoreStatus.Loading
        baseQuickAdapter.notifyItemChanged(dataSize)
        loadMoreStatus = LoadMoreStatus.Loading

        baseQuickAdapter.recyclerView?.post {}
    }

    internal object LoadMoreStatus {
        const val Complete = 1
        const val Loading  = 2
        const val Fail     = 3
    }
}
