/*
 * Supplies the pages of the detail screen's ViewPager2. The page count comes from the fragment's
 * tabTitles, and each position builds a new fragment, so every position past 2 becomes a comment
 * page.
 */
package app.comicdetail

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evveza.mobile.comic_detail.ComicDetailFragment
import com.evveza.mobile.comic_detail.IntroFragment
import com.evveza.mobile.comment.CommentFragment
import com.evveza.mobile.comment.viewmodel.CommentItem
import com.evveza.mobile.model.comic_detail.Story
import java.util.ArrayList

/**
 * Pager: 0 → IntroFragment (story description + top comments),
 * 1 → ChapterListFragment, 2 → GiftListFragment (gift list), còn lại → CommentFragment.
 */
class DetailPagerAdapter(
    private val fragment: ComicDetailFragment,
    private val story: Story,
    private val topComments: ArrayList<CommentItem>?
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                // Null and empty top comments both pass a new empty list; only a non-empty list is
                // passed on as given.
                if (topComments != null) {
                    if (topComments.size == 0) {
                        IntroFragment.newInstance(story.storyDescription, ArrayList<CommentItem>())
                    } else {
                        IntroFragment.newInstance(story.storyDescription, topComments)
                    }
                } else {
                    IntroFragment.newInstance(story.storyDescription, ArrayList<CommentItem>())

                }
            }

            // The chapter list receives the story id under the STORY_ID argument key and no other
            // data from here.
            1 -> {
                val storyID = story.storyID
                val chapterFragment: Fragment = ChapterListFragment()
                val bundle = Bundle()
                bundle.putString("STORY_ID", storyID)
                chapterFragment.arguments = bundle
                chapterFragment
            }
            2 -> GiftListFragment()
            else -> CommentFragment()

        }

    }

    /**
     * With five tab titles, positions 3 and 4 both yield a CommentFragment.
     */
    override fun getItemCount(): Int {
        return fragment.tabTitles.size
    }
}
