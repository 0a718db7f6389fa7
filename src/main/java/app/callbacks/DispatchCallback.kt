package app.callbacks

import com.tencent.mmkv.MMKV
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import follow.ui.TheoDoiFragment
import history.ReadingHistoryFragment

/**
 * One callback for several screens; caseId picks the screen, and host must be that screen.
 * 19 and 24: the reading history or the followed list asks for its next page.
 */
class DispatchCallback(private val host: Any, private val caseId: Int) : SwipeRecyclerView.LoadMoreListener {

    override fun onLoadMore() {
        when (caseId) {
            19 -> (host as ReadingHistoryFragment).mViewModel.getLichSuDoc(false, MMKV.defaultMMKV().decodeString("myToken")!!)
            else -> (host as TheoDoiFragment).mViewModel.fetchFollowed(false)
        }
    }
}
