package unnamed

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.evveza.mobile.R
import com.evveza.mobile.model.home.Moicapnhat
import follow.ui.TheoDoiFragment
import history.ReadingHistoryFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * One listener for several screens; caseId picks the screen, and host must be that screen.
 * 19 and 23: a comic tapped in the reading history or the followed list opens its detail.
 */
class ButtonClickListener(private val host: Any, private val caseId: Int) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fragment = when (caseId) {
            19 -> host as ReadingHistoryFragment
            else -> host as TheoDoiFragment
        }
        fragment.nav().navigateAction(
            R.id.action_mainfragment_to_comicDetailFragment,
            Bundle().apply { putString("STORY_ID", (adapter.data[position] as Moicapnhat).storyID) }
        )
    }
}
