package app.home

import android.os.Bundle
import android.view.View
import com.evveza.mobile.R
import com.evveza.mobile.model.home.DataHome
import com.zhpan.bannerview.BannerViewPager
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * A tap on a home banner page opens that page's comic, like a tap on a story in the grid.
 */
class BannerPageClickListener(private val fragment: HomeFragment, private val home: DataHome) : BannerViewPager.OnPageClickListener {
    override fun onPageClick(clickedView: View, position: Int) {
        fragment.nav().navigateAction(
            R.id.action_mainfragment_to_comicDetailFragment,
            Bundle().apply { putString("STORY_ID", home.gallery[position].IDTruyen) }
        )
    }
}
