package quickadapter.modules

import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView as LoadMoreView

object LoadMoreDefaults {
     /**
      * New LoadMoreModule instances start with whatever view is set here.
      */
     var defaultLoadMoreView: LoadMoreView = LoadMoreView()
}
