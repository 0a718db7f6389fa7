/*
 * Holds the load-more view that new LoadMoreModule instances take as their default.
 */
package quickadapter.modules

import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView
object LoadMoreDefaults {
     var defaultLoadMoreView: SimpleLoadMoreView = SimpleLoadMoreView()
}
