package app.ui

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * The footer under a list that loads more: a spinner while loading, a text when all is loaded or
 * when loading failed, in which case a tap asks for the next page again.
 */
class LoadMoreFooterView(context: Context) : LinearLayout(context), SwipeRecyclerView.LoadMoreView, View.OnClickListener {

    private val progressBar = ProgressBar(context)
    private val textView = TextView(context)
    private var loadMoreListener: SwipeRecyclerView.LoadMoreListener? = null

    init {
        gravity = Gravity.CENTER
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(progressBar, LayoutParams(padding * 2, padding * 2))
        addView(textView)
        visibility = GONE
        setOnClickListener(this)
    }

    fun setLoadViewColor(color: ColorStateList) {
        progressBar.indeterminateTintList = color
    }

    /** What a tap on the footer calls, to load the next page. */
    fun setmLoadMoreListener(listener: SwipeRecyclerView.LoadMoreListener) {
        loadMoreListener = listener
    }

    private fun show(loading: Boolean, text: String) {
        visibility = VISIBLE
        progressBar.visibility = if (loading) VISIBLE else GONE
        textView.text = text
    }

    override fun onLoading() = show(true, "Đang tải...")

    override fun onLoadFinish(dataEmpty: Boolean, hasMore: Boolean) {
        when {
            hasMore -> visibility = INVISIBLE
            dataEmpty -> show(false, "Không có dữ liệu")
            else -> show(false, "Đã tải hết")
        }
    }

    override fun onWaitToLoadMore(loadMoreListener: SwipeRecyclerView.LoadMoreListener) {
        show(false, "Chạm để tải thêm")
    }

    override fun onLoadError(errorCode: Int, errorMessage: String?) {
        show(false, if (errorMessage.isNullOrEmpty()) "Tải thất bại, chạm để thử lại" else errorMessage)
    }

    override fun onClick(v: View) {
        if (progressBar.visibility != VISIBLE) loadMoreListener?.onLoadMore()
    }
}
