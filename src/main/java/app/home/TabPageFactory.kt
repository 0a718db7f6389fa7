package app.home

import com.evveza.mobile.home.fragment.TabTuSachFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Names the bookshelf tabs from the fragment's tabTitles. caseId tells the two places that attach
 * it apart (0 initView, 1 the login observer); both name the tabs the same way.
 */
class TabPageFactory(val fragment: TabTuSachFragment, val caseId: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.tabTitles[position]
    }
}
