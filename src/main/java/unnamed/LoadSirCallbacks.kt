package unnamed

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.Transport
import app.ui.LoadMoreFooterView
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/** Reloads when a state view (error, empty) is tapped. */
class RetryCallback(private val callback: () -> Unit) : Callback.OnReloadListener {
    override fun onReload(v: View) = callback()
}

/** Shows message in the error view. */
class MessageTransport(private val message: String, private val caseId: Int) : Transport {
    override fun order(context: Context, view: View) {
        (view as TextView).text = message
    }
}

class SwipeRefreshListener(private val onRefresh: () -> Unit) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() = onRefresh.invoke()
}

/** Loads the next page when the footer asks for it, showing the footer's spinner meanwhile. */
class LoadMoreForwarder(
    private val loadMoreView: LoadMoreFooterView,
    private val loadMoreListener: SwipeRecyclerView.LoadMoreListener
) : SwipeRecyclerView.LoadMoreListener {
    override fun onLoadMore() {
        loadMoreView.onLoading()
        loadMoreListener.onLoadMore()
    }
}
