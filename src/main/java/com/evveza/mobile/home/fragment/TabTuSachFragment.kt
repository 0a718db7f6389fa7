/*
 * When the stored "login" flag is true, shows two tabs linked to a two-page pager; otherwise it
 * hides the tabs and shows a single text view instead. initView fills tabTitles, sizes the pager
 * from it and links the tab strip to the pager with TabLayoutMediator and a TabPageFactory. It
 * then sets the icons on the tabs that now exist. TabStyleListener switches each tab label between
 * bold and normal styles as the selection changes. createObserver only registers an observer on
 * the app-wide userInfo.
 */
package com.evveza.mobile.home.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evveza.mobile.R
import app.databinding.FragmentTabLibraryBinding
import app.home.TabPageFactory
import app.ui.observer.ObserverHolder
import appsetup.getAppViewModel
import com.evveza.mobile.home.viewmodel.MainViewModel
import com.tencent.mmkv.MMKV
import me.hgj.jetpackmvvm.demo.app.base.BaseFragment
import androidx.core.widget.TextViewCompat
import unnamed.setupPager

class TabTuSachFragment : BaseFragment<MainViewModel, FragmentTabLibraryBinding>() {

    var tabTitles = ArrayList<String>()

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    override fun createObserver() {
        getAppViewModel().userInfo.observeInFragment(this, ObserverHolder(this, 6))
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (MMKV.defaultMMKV().decodeBool("login", false)) {
            // Cleared first: the fragment outlives its view, so a recreated view would add them again.
            tabTitles.clear()
            tabTitles.add("Theo dõi")
            tabTitles.add("Vừa xem")

            requireView().findViewById<TabLayout>(R.id.root_tab_layout).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.textView7).visibility = View.GONE

            val pager = requireView().findViewById<ViewPager2>(R.id.root_pager)
            // The page count comes from tabTitles, which holds exactly two entries at this point,
            // so the pager gets two pages.
            pager.setupPager(this, tabTitles.size)

            requireView().findViewById<TabLayout>(R.id.root_tab_layout).addOnTabSelectedListener(TabStyleListener())

            TabLayoutMediator(
                requireView().findViewById(R.id.root_tab_layout),
                requireView().findViewById(R.id.root_pager),
                TabPageFactory(this, DEFAULT_TAB_INDEX)
            ).attach() // Lưu ý: thêm .attach() mới có tác dụng

            // Icons are set only after attach, because the mediator creates the tabs from the
            // pager adapter when it attaches; before that getTabAt returns null and the safe call
            // would skip them.
            requireView().findViewById<TabLayout>(R.id.root_tab_layout).getTabAt(0)?.setIcon(R.drawable.tab_selector_1)
            requireView().findViewById<TabLayout>(R.id.root_tab_layout).getTabAt(1)?.setIcon(R.drawable.tab_selector_2)
        } else {
            // When logged out, only the tab layout is hidden and the pager's visibility is left as
            // it is; none of the pager or tab setup above runs.
            requireView().findViewById<TextView>(R.id.textView7).visibility = View.VISIBLE
            requireView().findViewById<TabLayout>(R.id.root_tab_layout).visibility = View.GONE
        }
    }

    /**
     * Restyles every TextView inside a tab whose text contains the tab title, so a label is bold
     * only while its tab is selected and normal again once another tab takes over.
     */
    class TabStyleListener : TabLayout.OnTabSelectedListener {
        override fun onTabUnselected(tab: TabLayout.Tab) {
            val tabTextViews = arrayListOf<View>()
            tab.view.findViewsWithText(tabTextViews, tab.text, View.FIND_VIEWS_WITH_TEXT)
            tabTextViews.forEach { textView ->
                if (textView is TextView) {
                    TextViewCompat.setTextAppearance(textView, R.style.TabLayoutTextStyleNormal)
                }
            }
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            val tabTextViews = arrayListOf<View>()
            tab.view.findViewsWithText(tabTextViews, tab.text, View.FIND_VIEWS_WITH_TEXT)
            tabTextViews.forEach { textView ->
                if (textView is TextView) {
                    TextViewCompat.setTextAppearance(textView, R.style.TabLayoutTextStyleBold)
                }
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            // Do nothing
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
