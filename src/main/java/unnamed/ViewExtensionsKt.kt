/*
 * Extension helpers that wire up list screens: pagers, toolbars, recycler views, pull-to-refresh,
 * load-more footers and LoadSir state views. Three of them read the same theme color from default
 * shared preferences under "color". applyListData ties the pieces together, routing each list
 * result to the adapter, the load-more footer and the LoadService state.
 */
package unnamed

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.evveza.mobile.R
import com.evveza.mobile.app.network.ListDataUiState
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import app.ui.EmptyStateCallback
import app.ui.ErrorStateCallback
import app.ui.LoadingStateCallback
import app.ui.LoadMoreFooterView

import androidx.core.content.ContextCompat
import follow.ui.TheoDoiFragment
import history.ReadingHistoryFragment
import me.hgj.jetpackmvvm.base.appContext
import placeholder.PlaceholderFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import theme.ThemeColorCallback

/**
 * Page count equals offscreenPageLimit: position 0 is TheoDoiFragment, 1 is
 * ReadingHistoryFragment, both with IS_SHOW_TOOLBAR false, and every later position is a
 * PlaceholderFragment. For example, a limit of 3 adds one placeholder page.
 */
fun ViewPager2.setupPager(
    fragment: Fragment,
    offscreenPageLimit: Int
): ViewPager2 {
    return this.apply {
        isUserInputEnabled = true
        this.offscreenPageLimit = offscreenPageLimit
        this.adapter = object : FragmentStateAdapter(fragment) {
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> TheoDoiFragment().apply {
                        arguments = Bundle().apply {
                            putBoolean("IS_SHOW_TOOLBAR", false)
                        }
                    }
                    1 -> ReadingHistoryFragment().apply {
                        arguments = Bundle().apply {
                            putBoolean("IS_SHOW_TOOLBAR", false)
                        }
                    }
                    2 -> PlaceholderFragment()
                    else -> PlaceholderFragment()
                }
            }

            override fun getItemCount() = offscreenPageLimit
        }
    }
}

/**
 * An empty message skips setCallBack and only switches to the error state.
 */
fun LoadService<*>.showErrorMessage(
    message: String
) {
    if (message.isNotEmpty()) {
        setCallBack(ErrorStateCallback::class.java, MessageTransport(message, 0))
    }
    showCallback(ErrorStateCallback::class.java)
}

fun RecyclerView.setupRecyclerView(
    layoutManager: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>
): RecyclerView {
    this.layoutManager = layoutManager
    this.setHasFixedSize(true)
    this.adapter = bindAdapter
    this.isNestedScrollingEnabled = true
    return this
}


fun Toolbar.setupToolbar(
    titleStr: String,
    onBack: (Toolbar) -> Unit
): Toolbar {
    // Expects the toolbar layout to contain tvTitleSelect; otherwise findViewById returns null and
    // the text assignment throws.
    val toolbarTitleTextView =
        this.findViewById<TextView>(R.id.tvTitleSelect)

    toolbarTitleTextView.text = titleStr

    this.setNavigationIcon(R.drawable.ic_back)
    // The lambda receives this toolbar, the same (Toolbar) -> Unit shape that ActionClickListener
    // action 0 calls.
    this.setNavigationOnClickListener { onBack(this) }

    return this
}

fun View.registerLoadService(
    callback: () -> Unit
) = LoadSir.getDefault().register(
    this,
    RetryCallback(callback)
).also {
    // The view is put in its success state right after registration, before any load begins.
    it.showSuccess()
    val context = appContext

    // 🔥 LẤY MÀU TỪ SHARED PREF
    val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    val defaultColor = ContextCompat.getColor(context, R.color.colorPrimary)

    val savedColor = prefs.getInt("color", defaultColor)

    // An opaque color is kept, and so is zero; a translucent one such as 0x80FF0000, with alpha
    // 128, falls back to colorPrimary.
    val themeColor =
        if (savedColor == 0 || Color.alpha(savedColor) == 255) {
            savedColor
        } else {
            defaultColor
        }

    // 🔥 TRUYỀN MÀU VÀO LOADING VIEW
    it.setCallBack(
        LoadingStateCallback::class.java,
        ThemeColorCallback(themeColor)
    )
}

fun Toolbar.setToolbarTitle(title: String): Toolbar {
    val toolbarTitleTextView =
        this.findViewById<TextView>(R.id.tvTitleSelect)

    toolbarTitleTextView.text = title
    return this
}

fun SwipeRecyclerView.setupLoadMore(loadMoreListener: SwipeRecyclerView.LoadMoreListener
): LoadMoreFooterView {

    // The footer and the theme color both use appContext, not the recycler's own context.
    val loadMoreView = LoadMoreFooterView(appContext)

    val context = appContext

    // 🔥 LẤY MÀU GIỐNG PrimaryColor
    val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    val defaultColor = ContextCompat.getColor(context, R.color.colorPrimary)

    val savedColor = prefs.getInt("color", defaultColor)

    // Same color rule as registerLoadService; the single empty state set in the ColorStateList
    // below matches every view state, so one color applies throughout.
    val themeColor =
        if (savedColor == 0 || Color.alpha(savedColor) == 255) {
            savedColor
        } else {
            defaultColor
        }

    // 🔥 SET MÀU VÀO LoadMoreFooterView
    loadMoreView.setLoadViewColor(
        ColorStateList(
            arrayOf(intArrayOf()), // bắt buộc có 1 state
            intArrayOf(themeColor)
        )
    )

    // 🔥 SET LISTENER
    loadMoreView.setmLoadMoreListener(LoadMoreForwarder(loadMoreView, loadMoreListener))

    // 🔥 Add footer vào core
    this.addFooterView(loadMoreView)

    // The same footer is both added as a footer view and set as the load-more view.
    // loadMoreListener is registered on the recycler here and on the footer through
    // LoadMoreForwarder.
    this.setLoadMoreView(loadMoreView)

    this.setLoadMoreListener(loadMoreListener)


    return loadMoreView
}
fun SwipeRefreshLayout.setupSwipeRefresh(
    onRefresh: () -> Unit

) {
    this.setOnRefreshListener(
        SwipeRefreshListener(
            onRefresh
        )
    )

    // 🔥 lấy màu giống như setupLoadMore
    val context = appContext
    val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    val defaultColor = ContextCompat.getColor(context, R.color.colorPrimary)
    val savedColor = prefs.getInt("color", defaultColor)

    // Same color rule as the other two helpers, so the spinner, the footer and the loading view
    // share one color.
    val themeColor =
        if (savedColor == 0 || Color.alpha(savedColor) == 255) {
            savedColor
        } else {
            defaultColor
        }

    // 🔥 set màu vòng tròn refresh
    this.setColorSchemeColors(themeColor)
}

fun SwipeRecyclerView.setupSwipeRecyclerView(
    layoutManager: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>
): SwipeRecyclerView {
    this.layoutManager = layoutManager
    this.setHasFixedSize(true)
    this.adapter = bindAdapter
    this.isNestedScrollingEnabled = true
    return this
}

/**
 * Applies one ListDataUiState page. The refresh spinner is stopped and the footer is told whether
 * the page was empty and whether more remain before any success or error branch, so both paths
 * leave those parts settled.
 */
fun <T> applyListData(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    service: LoadService<*>,
    view: SwipeRecyclerView,
    swipeRefreshLayout:  SwipeRefreshLayout

) {
    // Cập nhật trạng thái load more của SwipeRecyclerView
    swipeRefreshLayout.isRefreshing = false;
    val empty = data.isEmpty
    val hasMore = data.hasMore
    view.loadMoreFinish(empty, hasMore)


    // ----------------------------------------------------
    // Logic xử lý dữ liệu
    // ----------------------------------------------------
    if (data.isSuccess) {
        // A first page with no data shows the empty state and returns before showSuccess.
        if (data.isFirstEmpty) {
            // Trường hợp rỗng ngay từ đầu
            service.showCallback(EmptyStateCallback::class.java)
            return
        } else {
            if (data.isRefresh) {
                // Tải lại dữ liệu: thay lại toàn bộ danh sách
                baseQuickAdapter.setList(data.listData)
            } else {
                // Tải thêm (Load More)

                // Dữ liệu mới
                val newList = data.listData

                // Thêm dữ liệu vào list nội bộ của adapter
                val oldSize = baseQuickAdapter.data.size
                // Appends straight into the adapter's own list, so the insert is notified by hand
                // from the old size. For example, 20 items plus 10 new ones notify the range
                // starting at 20 with count 10.
                baseQuickAdapter.data.addAll(newList)

                // Thông báo cho Adapter biết chỉ có các mục mới được chèn vào
                baseQuickAdapter.notifyItemRangeInserted(oldSize, newList.size)

                // Nếu trước đó danh sách rỗng thì làm mới toàn bộ
                if (baseQuickAdapter.data.size == newList.size) {
                    // True only when the list was empty before this page, as in 0 + 10 = 10; the
                    // whole list is then redrawn.
                    baseQuickAdapter.notifyDataSetChanged()
                }
            }
        }
        // Báo hiệu thành công
        service.showSuccess()
    } else {
        // Xử lý lỗi
        if (data.isRefresh) {
            // A failed refresh shows the LoadService error page with a fixed message; a failed
            // load more reports errMessage on the footer with code 0 and keeps the list.
            println("vo 1")
            service.showErrorMessage("Không có dữ liệu, vui lòng thử lại sau")
        } else {
            view.loadMoreError(0, data.errMessage)
            println("vo 2")

        }
    }
}
/**
 * Does nothing for a null activity or when no view has focus; otherwise hides the keyboard through
 * that view's window token.
 */
fun Activity?.hideKeyboard() {
    this?.let { activity ->
        activity.currentFocus?.let { currentView ->
            val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}


/**
 * Switches the service to EmptyStateCallback, the same state applyListData shows for a first page
 * with no data.
 */
fun LoadService<*>.showEmptyCallback() {
    showCallback(EmptyStateCallback::class.java)
}

/** Shows the loading state: its callers call it as a load starts, and on retry. */
fun LoadService<*>.showLoadingCallback() {
    showCallback(LoadingStateCallback::class.java)
}
