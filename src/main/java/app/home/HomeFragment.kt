/*
 * Builds the home screen by wiring a load-state wrapper, pull-to-refresh, a toolbar with search
 * and a vertical list, all fed from RequestHomeViewModel. The retry callback, the refresh gesture
 * and lazyLoadData each call getHomeDocTruyenData, and createObserver routes homeResultState into
 * an ObserverHolder bound to this fragment. initView must run before lazyLoadData because it
 * assigns the lateinit loadService. Search submissions go through SearchQueryListener, which
 * navigates to the search screen with the keyword.
 */
package app.home

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.SearchView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.kingja.loadsir.core.LoadService
import com.evveza.mobile.R
import com.evveza.mobile.home.viewmodel.HomeViewModel
import com.evveza.mobile.home.viewmodel.RequestHomeViewModel
import com.tencent.mmkv.MMKV
import app.databinding.FragmentHomeBinding
import kotlinx.coroutines.launch
import listener.ToolbarMenuListener
import me.hgj.jetpackmvvm.demo.app.base.BaseFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import unnamed.registerLoadService
import unnamed.setToolbarTitle
import unnamed.setupSwipeRefresh
import unnamed.showLoadingCallback
import java.text.SimpleDateFormat
import java.util.Date
import app.ui.observer.ObserverHolder

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {
    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var loadService: LoadService<Any>

    private val requestViewModel: RequestHomeViewModel by viewModels()

    override fun createObserver() {
        // Bound to viewLifecycleOwner, so delivery stops when the view is destroyed even if the
        // fragment instance survives.
        requestViewModel.homeResultState.observe(viewLifecycleOwner, ObserverHolder(this, 5))
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Initialize LoadService from View
        loadService = requireView().findViewById<LinearLayout>(R.id.llRoot).registerLoadService {
            // This callback reads loadService, which this same statement assigns, so it relies on
            // being invoked only after registerLoadService returns.
            loadService.showLoadingCallback()
            requestViewModel.getHomeDocTruyenData()
        }

        // Setup SwipeRefreshLayout from View
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setupSwipeRefresh {
            requestViewModel.getHomeDocTruyenData()
        }

        // Setup Toolbar from View
        val toolbarLayout = requireView().findViewById<View>(R.id.include_toolbar)
        val toolbar = toolbarLayout.findViewById<Toolbar>(R.id.toolbar)
        toolbar.inflateMenu(R.menu.menu_home)
        toolbar.setToolbarTitle("M2 Truyện")
        toolbar.setOnMenuItemClickListener(ToolbarMenuListener.menuItemClickListener)
        // Setup Search View
        val searchItem = toolbar.menu.findItem(R.id.menu_search)
        // The nullable cast skips the listener when there is no action view, but an action view of
        // another type would still throw ClassCastException.
        val searchView = searchItem.actionView as SearchView?
        searchView?.setOnQueryTextListener(SearchQueryListener(searchItem, this@HomeFragment, toolbar))

        requireView().findViewById<RecyclerView>(R.id.for_you_recycler_view).setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.for_you_recycler_view).layoutManager = linearLayoutManager

        // The day is zero-padded and the month is not, so day 5 of month 3 gives "05/3/" plus the
        // year; the stored value matches only if it was written with the same pattern.
        val dateToday = SimpleDateFormat("dd/M/yyyy").format(Date())
        if (MMKV.defaultMMKV().decodeString("getDateDiemDanh") == dateToday){
            val date = MMKV.defaultMMKV().decodeString("getDateDiemDanh")
        } else {
            // The check-in request runs only when the stored date differs from today and the login
            // flag is true; a missing key yields null and false, so a user without the flag never
            // triggers it.
            if(MMKV.defaultMMKV().decodeBool("login", false)){
                mViewModel.viewModelScope.launch {
                    requestViewModel.getDiemDanh()
                }
            }

        }
    }

    // Separate listener for search
    class SearchQueryListener(private val item: MenuItem, private val fragment: HomeFragment, private val toolbar: Toolbar) : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            if (query.isBlank() || query.isEmpty()) {
                Toast.makeText(toolbar.context, "Vui lòng nhập từ khoá tìm kiếm", Toast.LENGTH_LONG).show()
                return false
            }

            (item.actionView as SearchView?)?.onActionViewCollapsed()
            (item.actionView as SearchView?)?.setQuery("", false)

            // The action view is collapsed and cleared first, so the toolbar is not left expanded
            // with the old query on return.
            fragment.nav().navigateAction(
                R.id.action_mainfragment_to_searchFragment,
                Bundle().apply { putString("SEARCH_KEYWORD", query) }
            )
            return false
        }

        override fun onQueryTextChange(newText: String): Boolean {
            return false
        }
    }

    override fun lazyLoadData() {
        loadService.showLoadingCallback()
        println("vo day")
        requestViewModel.getHomeDocTruyenData()
    }
}
