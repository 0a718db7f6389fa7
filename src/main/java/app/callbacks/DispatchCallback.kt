package app.callbacks

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.comicdetail.GiftListFragment
import app.dorsavan.callbacks.NavigateToComments
import app.dorsavan.callbacks.NavigateToErrorScreen
import app.dorsavan.callbacks.NavigateToNapxu
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.evveza.mobile.R
import com.evveza.mobile.dorsavan.ReadComicFragment
import com.evveza.mobile.model.quametra.QuaTangItem
import com.tencent.mmkv.MMKV
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import follow.ui.TheoDoiFragment
import history.ReadingHistoryFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * One callback for several screens; caseId picks the screen, and host must be that screen.
 * 16: a gift tapped in the detail's gift list opens the gift screen.
 * 17: the reader's menu opens the comments, the error report or the top-up.
 * 19 and 24: the reading history or the followed list asks for its next page.
 * 21: OK on the top-up error sheet: the sheet closes itself and the form stays for another try.
 */
class DispatchCallback(private val host: Any, private val caseId: Int) : SwipeRecyclerView.LoadMoreListener,
    OnItemClickListener, Toolbar.OnMenuItemClickListener, View.OnClickListener {

    override fun onLoadMore() {
        when (caseId) {
            19 -> (host as ReadingHistoryFragment).mViewModel.getLichSuDoc(false, MMKV.defaultMMKV().decodeString("myToken")!!)
            else -> (host as TheoDoiFragment).mViewModel.fetchFollowed(false)
        }
    }

    override fun onClick(v: View) {}

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (host as GiftListFragment).nav().navigateAction(
            R.id.action_comicDetailFragment_to_quameTraFragment,
            Bundle().apply { putParcelable("GIFT_ITEM", adapter.data[position] as QuaTangItem) }
        )
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val fragment = host as ReadComicFragment
        when (item.itemId) {
            R.id.menu_comment -> NavigateToComments(fragment.nav())
            R.id.menu_report -> NavigateToErrorScreen(fragment)(fragment.nav())
            R.id.menu_napxu -> NavigateToNapxu(fragment.nav())
        }
        return true
    }
}
