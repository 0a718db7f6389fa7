package unnamed

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import app.home.HomeFragment
import app.ui.observer.BxhFragment
import app.comment.ui.CommentListFragment
import com.evveza.mobile.home.fragment.TabTuSachFragment
import com.evveza.mobile.profile.MeFragment

/**
 * Adapter cho ViewPager2, hiển thị 5 tab chính của ứng dụng.
 */
class HomePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * Positions must match getItemCount; only the comment tab gets IS_SHOW_TOOLBAR true.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> HomeFragment()              // tab trang chủ
        1 -> TabTuSachFragment()       // tab tủ sách
        2 -> {
            CommentListFragment().apply {           // tab bình luận
                arguments = Bundle().apply {
                    putBoolean("IS_SHOW_TOOLBAR", true)
                }
            }
        }
        3 -> BxhFragment()       // tab bxh
        4 -> MeFragment()                 // tab hồ sơ cá nhân
        else -> MeFragment()             // fallback an toàn
    }

    /**
     * Changing this count requires adding a matching branch in createFragment.
     */
    override fun getItemCount(): Int = 5
}
