package quickadapter.modules

import quickadapter.loadmore.LoadMoreView

object LoadMoreDefaults {
     /**
      * New LoadMoreModule instances start with whatever view is set here.
      */
     var defaultLoadMoreView: LoadMoreView = LoadMoreView()
}
