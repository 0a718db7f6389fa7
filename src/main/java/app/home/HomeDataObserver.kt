/*
 * Builds the home screen from a loaded DataHome. It stops the pull-to-refresh spinner, publishes
 * the notification count for a logged-in user and wires the four shortcut tiles. It also fills the
 * banner with the gallery and puts a single "Mới cập nhật" section of stories into the recycler
 * view. Each view is found through fragment.requireView(), so invoke must only run while the
 * fragment has a view. Story and see-more clicks navigate to the detail and category screens.
 * Switching the load service to success comes last, after all views are bound.
 */
package app.home

import android.os.Bundle
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.home.ui.GalleryBannerAdapter
import app.home.ui.HomeSectionAdapter
import app.home.ui.SeeMoreClickListenerHolder
import app.home.ui.StoryClickListenerHolder
import appsetup.getAppViewModel
import com.evveza.mobile.R
import com.evveza.mobile.model.HomeItemModel2
import com.evveza.mobile.model.home.DataHome
import com.evveza.mobile.model.home.GalleryHome
import com.evveza.mobile.model.home.Truyen
import com.tencent.mmkv.MMKV
import com.zhpan.bannerview.BannerViewPager
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class HomeDataObserver(private val fragment: HomeFragment):  Function1<DataHome, Unit>{

    override fun invoke(home: DataHome){
        fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        // The shared status is set only for a positive count when the stored "login" flag is true;
        // otherwise it keeps its previous value.
        if (home.soThongBao > 0) {
            val kv = MMKV.defaultMMKV()
            if (kv.decodeBool("login", false)) {
                getAppViewModel().status.value = home.soThongBao
            }
        }
        val llHot = fragment.requireView().findViewById<LinearLayout>(R.id.ll_hot)
        // The hot and 100-chapter tiles use CategoryClickListener with modes 0 and 1. The genre
        // and complete tiles use HomeCategoryClickListener, whose mode 1 sends status "1".
        llHot.setOnClickListener(CategoryClickListener(fragment, home, 0))
        val llTheLoai = fragment.requireView().findViewById<LinearLayout>(R.id.ll_theloai)
        llTheLoai.setOnClickListener(HomeCategoryClickListener(fragment, home, 0))
        val ll100Chap = fragment.requireView().findViewById<LinearLayout>(R.id.ll_100chap)
        ll100Chap.setOnClickListener(CategoryClickListener(fragment, home, 1))
        val llTronBo = fragment.requireView().findViewById<LinearLayout>(R.id.ll_tronbo)
        llTronBo.setOnClickListener(HomeCategoryClickListener(fragment, home, 1))
        val items = home.gallery
        val banner = fragment.requireView().findViewById<BannerViewPager<GalleryHome>>(R.id.banner_view)
        val adapter = GalleryBannerAdapter()
        banner.setAdapter(adapter)
        // Registering the banner as a lifecycle observer lets it receive the fragment's lifecycle
        // events.
        fragment.lifecycle.addObserver(banner)
        banner.setOnPageClickListener(BannerPageClickListener(fragment, home))
        // create runs after the adapter and page click listener are set, so the first pages use
        // them.
        banner.create(items)
        val homeModel2ArrayList = ArrayList<HomeItemModel2>()
        val truyenList = ArrayList<Truyen>()
        // Copies each latest-update entry into a Truyen, keeping the source order; an empty list
        // yields a section with no stories.
        for (moicapnhat in home.moicapnhat) {
            truyenList.add(
                Truyen(
                    moicapnhat.storyID, moicapnhat.storyName, moicapnhat.storyNameK,
                    moicapnhat.storyImage, moicapnhat.storyTitleLastChap, moicapnhat.storyUpdateTime
                )
            )
        }
        homeModel2ArrayList.add(HomeItemModel2("Mới cập nhật", "", truyenList))
        // The collection id is ignored; only the clicked story's ID reaches the detail screen.
        val storyClickListener = StoryClickListenerHolder{ idCollection: String, product: Truyen ->
            fragment.nav().navigateAction(
                R.id.action_mainfragment_to_comicDetailFragment,
                Bundle().apply {
                    putString("STORY_ID", product.storyID)
                })
        }
        val seeMoreClickListener = SeeMoreClickListenerHolder{ id: String, title: String ->
            fragment.nav().navigateAction(
                R.id.action_mainfragment_to_comicCategoryFragment,
                Bundle().apply {
                    putString("CATEGORY_ID", id)
                    // See more opens the category of the given id with status "0" and order "new",
                    // along with the same type and category lists.
                    putString("CATEGORY_STATUS", "0")
                    putString("CATEGORY_ORDER_BY", "new")
                    putParcelableArrayList("LIST_TYPE_DATA", home.listType)
                    putParcelableArrayList(
                        "LIST_CATEGORY_DATA",
                        home.listCategory
                    )
                })
        }
        val sectionAdapter = HomeSectionAdapter(
            homeModel2ArrayList,
            fragment.context,
            storyClickListener,
            seeMoreClickListener
        )
        val recyclerView = fragment.requireView().findViewById<RecyclerView>(R.id.for_you_recycler_view)
        recyclerView.adapter = sectionAdapter
        fragment.loadService.showSuccess()
    }
}
