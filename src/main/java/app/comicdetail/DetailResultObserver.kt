/*
 * Applies results for the comic detail screen. In mode 0 a successful ComicDetail fills the header
 * with tags, name, status, last update time, follow and view counts, cover image and bookmark
 * icon. It then builds the tab pager and gives each tab a two-state background. Any other mode
 * reads a FollowMessage result and acts only on failure. Every failure shows the same error
 * message on the load page and a network error toast.
 */
package app.comicdetail

import android.graphics.drawable.StateListDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.evveza.mobile.R
import com.evveza.mobile.comic_detail.ComicDetailFragment
import com.evveza.mobile.model.comic_detail.ComicDetail
import image.ImageOptions
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState
import androidx.core.content.ContextCompat
import adapter.TagItem
import timeutil.TimeFormatter
import unnamed.FollowMessage
import unnamed.showErrorMessage
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2

/**
 * mode 0: ComicDetail story info + tag chips + stats + cover image + tab pager.
 * Mode khác: chỉ xử lý lỗi.
 */
class DetailResultObserver(
    private val fragment: ComicDetailFragment,
    private val mode: Int
) : Observer<Any?> {

    /**
     * mode decides the payload type: 0 expects ResultState<ComicDetail>, anything else
     * ResultState<FollowMessage>. Only the ResultState part of the cast is checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(resultState: Any?) {

        when(mode){
            0 -> {
                // The success steps run in order. The load page switches to success and the root
                // layout becomes visible before any content is filled in, and the pager adapter is
                // set before TabLayoutMediator attaches, which needs an adapter.
                fragment.parseState(
                    resultState as ResultState<ComicDetail>,
                    onSuccess = { data: ComicDetail ->

                        fragment.loadsir.showSuccess()
                        fragment.requireView().findViewById<LinearLayout>(R.id.llRoot).visibility = View.VISIBLE

                        val isBookmarked = data.isBookmarked
                        val story = data.story

                        // A reload replaces the tags rather than adding them again.
                        fragment.mTestAdapter.tagDatas.clear()
                        for (item in story.storyTheLoai) {
                            // Each category of the story becomes one TagItem that holds only its
                            // category name.
                            val bean = TagItem().apply {
                                text = item.categoryName
                            }
                            // The adapter is notified once per tag.
                            fragment.mTestAdapter.tagDatas.add(bean)
                            fragment.mTestAdapter.notifyDataSetChanged()
                        }

                        fragment.mViewBind.tvName.text = story.storyName
                        if(story.isFull=="0"){
                            // Only the exact string "0" counts as still updating; any other value
                            // shows the story as completed.
                            fragment.mViewBind.tvStoryStatus.text = "Tình trạng:đang cập nhật"
                        }else{
                            fragment.mViewBind.tvStoryStatus.text = "Tình trạng: hoàn thành"
                        }

                        val context = fragment.context
                        val updateTime: String
                        if (context != null) {
                            var date: Date? = null
                            // The pattern expects the date and time followed by a literal Z.
                            // Fractional seconds or an offset other than Z make parse throw.
                            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                            // The trailing Z marks UTC.
                            format.timeZone = TimeZone.getTimeZone("UTC")
                            try {
                                // If parsing fails, the stack trace is printed and date stays
                                // null, so the time is left empty.
                                date = format.parse(story.storyUpdateTime)
                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }
                            // A parsed date is handed to TimeFormatter as epoch milliseconds, with
                            // false as the third argument.
                            updateTime = if (date != null) TimeFormatter.format(context, date.time, false) else ""
                        } else {
                            // With no attached context no parsing is tried, and the label reads
                            // only "Cập nhật: ".
                            updateTime = ""
                        }
                        fragment.mViewBind.tvStoryLastUpdate.text ="Cập nhật: " + updateTime
                        fragment.mViewBind.tvStoryFollow.text = "Lượt theo dõi: "+story.numberUserFollow
                        fragment.mViewBind.tvStoryView.text = "Lượt xem: "+story.storyView

                        Glide.with(fragment.requireActivity()).load(story.storyImage).apply(ImageOptions.create()).into(fragment.mViewBind.imageView)

                        fragment.mViewModel.isBookmarked = isBookmarked
                        if(fragment.mViewModel.isBookmarked){
                            // The icon reflects the bookmark flag just copied into
                            // mViewModel.isBookmarked.
                            fragment.mViewBind.btnBookmark.setImageResource(R.drawable.ic_bookmark)
                        }else{
                            // Any story that is not bookmarked gets the add icon. The listener set
                            // next uses ComicDetailClickListener in mode 0.
                            fragment.mViewBind.btnBookmark.setImageResource(R.drawable.ic_bookmark_add)
                        }


                        fragment.mViewBind.btnBookmark.setOnClickListener(ComicDetailClickListener(fragment,0))

                        val topcomment = data.topcomment



                        val viewPager = fragment.requireView().findViewById<ViewPager2>(R.id.viewpager)
                        viewPager.offscreenPageLimit = 3
                        viewPager.adapter = DetailPagerAdapter(fragment,story,topcomment)



                        TabLayoutMediator(fragment.mViewBind.tabs, viewPager) { tab, position ->
                            tab.setText(fragment.tabTitles[position])
                        }.attach()


                        for (i in 0 until fragment.mViewBind.tabs.tabCount) {
                            // Runs once per tab after the mediator has attached, so tabCount
                            // matches the pager's item count. The print goes to standard output on
                            // each pass.
                            System.out.println("vao day")
                            // The tab layout's first child, cast to ViewGroup, holds one view per
                            // tab, so child i is tab i's view. The calls below repeat the same
                            // lookup.
                            val tabView =  (fragment.mViewBind.tabs.getChildAt(0) as ViewGroup).getChildAt(i)
                            // Each tab view is asked to lay out again before its background and
                            // padding are replaced.
                            tabView.requestLayout()
                            // Set selector 2 trạng thái.
                            val context = fragment.requireContext()
                            // A new drawable is built for each tab. The state_selected entry uses
                            // the blue background and the negated entry the normal one, so the
                            // look follows tab selection.
                            val states = StateListDrawable().apply {
                                addState(
                                    intArrayOf(android.R.attr.state_selected),
                                    ContextCompat.getDrawable(context, R.drawable.tab_bg_normal_blue)
                                )
                                addState(
                                    intArrayOf(-android.R.attr.state_selected),
                                    ContextCompat.getDrawable(context, R.drawable.tab_bg_normal)
                                )
                            }
                            // Applies the drawable to the same view as tabView. The next call then
                            // sets that view's relative padding from the values it has after the
                            // background change.
                            ViewCompat.setBackground((fragment.mViewBind.tabs.getChildAt(0) as ViewGroup).getChildAt(i), states)
                            // Giữ padding.
                            ViewCompat.setPaddingRelative(
                                (fragment.mViewBind.tabs.getChildAt(0) as ViewGroup).getChildAt(i),
                                (fragment.mViewBind.tabs.getChildAt(0) as ViewGroup).getChildAt(i).paddingStart,
                                (fragment.mViewBind.tabs.getChildAt(0) as ViewGroup).getChildAt(i).paddingTop,
                                (fragment.mViewBind.tabs.getChildAt(0) as ViewGroup).getChildAt(i).paddingEnd,
                                (fragment.mViewBind.tabs.getChildAt(0) as ViewGroup).getChildAt(i).paddingBottom
                            )
                        }



                    },
                    onError = { e ->
                        fragment.loadsir.showErrorMessage("Có lỗi xảy ra, vui lòng kiểm tra kết nối mạng")
                        Toast.makeText(fragment.requireActivity(), "${fragment.getString(R.string.all_network_error)}. ${fragment.getString(R.string.all_try_again)}", Toast.LENGTH_SHORT).show()
                    }
                )
            }
            else->{
                // FollowMessage successes are ignored. Errors get the same empty message and toast
                // as mode 0.
                fragment.parseState(
                    resultState as ResultState<FollowMessage>,
                    onSuccess = { data: FollowMessage ->
                        // chưa làm gì
                    },
                    onError = { e ->
                        fragment.loadsir.showErrorMessage("Có lỗi xảy ra, vui lòng kiểm tra kết nối mạng")
                        Toast.makeText(fragment.requireActivity(), "${fragment.getString(R.string.all_network_error)}. ${fragment.getString(R.string.all_try_again)}", Toast.LENGTH_SHORT).show()
                    }
                )
            }
        }
    }
}
