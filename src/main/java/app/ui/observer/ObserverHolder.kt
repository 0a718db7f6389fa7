/*
 * Dispatches each value from a LiveData to one of sixteen fragment-specific branches, picked by
 * the caseId given at construction. Each branch casts the owner to the fragment type it expects
 * and the value to the payload type that fragment's LiveData emits. ResultState payloads go to
 * parseState with a success handler and an error handler built on the fragment. ListDataUiState
 * payloads go to applyListData along with that fragment's adapter, load service, RecyclerView and
 * swipe-refresh layout. The remaining branches update views or reload data directly.
 */
package app.ui.observer

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.home.HomeDataObserver
import app.home.HomeErrorObserver
import app.home.HomeFragment
import app.home.TabPageFactory
import app.comicdetail.ChapterListFragment
import app.comicdetail.GiftListFragment
import app.profile.listeners.ChangeInfoErrorAltHandler
import app.profile.listeners.ChangeInfoSuccessAltHandler
import app.profile.listeners.ForgotErrorHandler
import app.profile.listeners.ForgotSuccessHandler
import app.profile.listeners.VerifyErrorHandler
import app.profile.listeners.VerifySuccessHandler
import app.ui.LoadingStateCallback
import app.ui.showDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evveza.mobile.app.network.ListDataUiState
import com.evveza.mobile.comic_category.ComicCategoryFragment
import com.evveza.mobile.home.MainFragment
import com.evveza.mobile.home.fragment.TabTuSachFragment
import com.evveza.mobile.login.LoginFragment
import com.evveza.mobile.login.RegisterFrgment
import com.evveza.mobile.model.home.Moicapnhat
import com.evveza.mobile.model.profile.UserInfo2
import com.evveza.mobile.thongbao.viewmodel.MyNotification
import com.evveza.mobile.profile.DoiThongTinFrgment
import com.evveza.mobile.profile.QuenMatKhauFrgment
import com.evveza.mobile.profile.XacThucTaiKhoanFrgment
import com.evveza.mobile.search.SearchFragment
import com.evveza.mobile.thongbao.ThongBaoFragment
import com.tencent.mmkv.MMKV
import follow.ui.TheoDoiFragment
import history.ReadingHistoryFragment
import login.LoginErrorHandler
import login.LoginSuccessHandler
import login.RegisterErrorHandler
import login.RegisterSuccessHandler
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState
import unnamed.setupPager
import unnamed.applyListData

/**
 * 泛型观察者，处理所有不同类型的 LiveData 事件。
 */
class ObserverHolder(
    val owner: BaseVmFragment<*>,
    val caseId: Int,
) : Observer<Any?> {

    /**
     * The caseId must match the owner's type, or the owner cast throws ClassCastException.
     * Branches that cast to a non-nullable type require a non-null value.
     */
    override fun onChanged(t: Any?) {
        when (caseId) {
            // BxhFragment
            0 -> (owner as BxhFragment).run {
                // the success type is fixed by the handler
                t as ResultState<Nothing>
                // Because of erasure, the cast only checks that the value is a ResultState.
                // parseState then passes it to the ListUpdateAction or LoadErrorAction built on
                // this fragment.
                parseState(t, ListUpdateAction(this), LoadErrorAction(this))
            }

            // ComicCategoryFragment
            1 -> (owner as ComicCategoryFragment).run {
                t as ListDataUiState<Moicapnhat>
                // textView15 is hidden before every list update, whatever state the update
                // carries.
                requireView().findViewById<TextView>(com.evveza.mobile.R.id.textView15).visibility = View.GONE
                applyListData(
                    t, adapter, loadService,
                    requireView().findViewById(com.evveza.mobile.R.id.recyclerView),
                    requireView().findViewById(com.evveza.mobile.R.id.swipeRefresh),
                )
            }

            // ChapterListFragment
            2 -> (owner as ChapterListFragment).run {
                // A null value does nothing. A non-null value is a chapter id, compared against
                // each item's id.
                t as String?
                t?.let {
                    val mmkv = MMKV.defaultMMKV()
                    // The stored index defaults to 0 when nothing is saved for this comicId. One
                    // past the list's end marks nothing.
                    chapterAdapter.items.getOrNull(mmkv.decodeInt(requestViewModel.comicId, 0))?.currentChap = true
                    // Only the first chapter whose id matches is marked bought. For example, with
                    // ids a, b, c and the value "b", items[1].buy becomes 1. The return is
                    // non-local through the inline let and run, so it leaves onChanged entirely.
                    // notifyChanged is called only when a match is found.
                    for (i in 0 until chapterAdapter.items.size) {
                        if (chapterAdapter.items[i].id == it) {
                            chapterAdapter.items[i].buy = 1
                            chapterAdapter.notifyChanged()
                            return
                        }
                    }
                }
            }

            // GiftListFragment
            3 -> (owner as GiftListFragment).run {
                // Only whether the value is null matters; its number is not read.
                t as Int?
                t?.let {
                    println("zzzzz")
                    // The loading callback is shown first, so the loading state stays visible
                    // while the chapters for the same comicId are requested again.
                    loadSir.showCallback(LoadingStateCallback::class.java)
                    requestViewModel.loadChapters(requestViewModel.comicId)
                }
            }

            // MainFragment
            4 -> (owner as MainFragment).run {
                // A value of 0 selects the home tab and 1 selects the book-store tab. Any other
                // value, including null, leaves the bottom navigation as it is. Setting
                // selectedItemId selects the item as if it had been tapped.
                t as Int?
                if (t == 0) {
                    requireView().findViewById<BottomNavigationView>(com.evveza.mobile.R.id.mainBottom).selectedItemId = com.evveza.mobile.R.id.tab_home
                } else if (t == 1) {
                    requireView().findViewById<BottomNavigationView>(com.evveza.mobile.R.id.mainBottom).selectedItemId = com.evveza.mobile.R.id.tab_book_store
                }
            }

            // HomeFragment
            5 -> (owner as HomeFragment).run {
                // the success type is fixed by the handler
                t as ResultState<Nothing>
                // A home ResultState is routed through parseState to HomeDataObserver on success
                // or HomeErrorObserver on error.
                parseState(t, HomeDataObserver(this), HomeErrorObserver(this))
            }

            // TabTuSachFragment
            6 -> (owner as TabTuSachFragment).run {
                // User info being present shows the tab layout and pager and hides textView7. A
                // null value does the reverse.
                t as UserInfo2?
                if (t != null) {
                    requireView().findViewById<TextView>(com.evveza.mobile.R.id.textView7).visibility = View.GONE
                    requireView().findViewById<TabLayout>(com.evveza.mobile.R.id.root_tab_layout).visibility = View.VISIBLE
                    requireView().findViewById<ViewPager2>(com.evveza.mobile.R.id.root_pager).visibility = View.VISIBLE
                    // The titles are cleared first, so a repeated non-null value still leaves
                    // exactly two titles instead of appending more.
                    tabTitles.clear()
                    tabTitles.add("Theo dõi")
                    tabTitles.add("Vừa xem")
                    // The pager is set up with the title count, which is 2 here.
                    requireView().findViewById<ViewPager2>(com.evveza.mobile.R.id.root_pager).setupPager(this, tabTitles.size)
                    requireView().findViewById<TabLayout>(com.evveza.mobile.R.id.root_tab_layout).addOnTabSelectedListener(TabTuSachFragment.TabStyleListener())
                    // TabLayoutMediator.attach fails if the pager has no adapter, so this runs
                    // after the pager is set up. TabPageFactory(this, 1) configures each tab the
                    // mediator creates.
                    TabLayoutMediator(requireView().findViewById(com.evveza.mobile.R.id.root_tab_layout), requireView().findViewById(com.evveza.mobile.R.id.root_pager), TabPageFactory(this, 1)).attach()
                } else {
                    // With no user, textView7 is shown and the tabs and pager are hidden.
                    requireView().findViewById<TextView>(com.evveza.mobile.R.id.textView7).visibility = View.VISIBLE
                    requireView().findViewById<TabLayout>(com.evveza.mobile.R.id.root_tab_layout).visibility = View.GONE
                    requireView().findViewById<ViewPager2>(com.evveza.mobile.R.id.root_pager).visibility = View.GONE
                }
            }

            // ReadingHistoryFragment
            7 -> (owner as ReadingHistoryFragment).run {
                // The reading-history list uses the same list update as the other list fragments.
                t as ListDataUiState<Moicapnhat>
                applyListData(
                    t, adapter, loadService,
                    requireView().findViewById(com.evveza.mobile.R.id.recyclerView),
                    requireView().findViewById(com.evveza.mobile.R.id.swipeRefresh),
                )
            }

            // LoginFragment
            8 -> (owner as LoginFragment).run {
                // This cast is outside the try, so a wrong payload type is not caught below.
                t as ResultState<Nothing>
                // Any Exception thrown while parseState runs the login handlers is caught. Its
                // stack trace is printed and a generic try-again dialog is shown.
                try {
                    parseState(t, LoginSuccessHandler(this), LoginErrorHandler(this))
                } catch (e: Exception) {
                    e.printStackTrace()
                    println(Unit)
                    this.showDialog(this.getString(com.evveza.mobile.R.string.all_error_try_again))
                }
            }

            // RegisterFrgment
            9 -> (owner as RegisterFrgment).run {
                // Only exceptions thrown while the register handlers run are caught. They show the
                // try-again dialog without printing anything.
                t as ResultState<Nothing>
                try {
                    parseState(t, RegisterSuccessHandler(this), RegisterErrorHandler(this))
                } catch (e: Exception) {
                    this.showDialog(this.getString(com.evveza.mobile.R.string.all_error_try_again))
                }
            }

            // DoiThongTinFrgment
            10 -> (owner as DoiThongTinFrgment).run {
                // Exceptions from the change-info success or error handler are replaced by the
                // generic try-again dialog.
                t as ResultState<Nothing>
                try {
                    parseState(t, ChangeInfoSuccessAltHandler(this), ChangeInfoErrorAltHandler(this))
                } catch (e: Exception) {
                    this.showDialog(this.getString(com.evveza.mobile.R.string.all_error_try_again))
                }
            }

            // QuenMatKhauFrgment
            11 -> (owner as QuenMatKhauFrgment).run {
                // Exceptions from the forgot-password handlers are caught the same way. A failing
                // cast above is not caught.
                t as ResultState<Nothing>
                try {
                    parseState(t, ForgotSuccessHandler(this), ForgotErrorHandler(this))
                } catch (e: Exception) {
                    this.showDialog(this.getString(com.evveza.mobile.R.string.all_error_try_again))
                }
            }

            // XacThucTaiKhoanFrgment
            12 -> (owner as XacThucTaiKhoanFrgment).run {
                // Exceptions from the account-verification handlers also end in the generic
                // try-again dialog.
                t as ResultState<Nothing>
                try {
                    parseState(t, VerifySuccessHandler(this), VerifyErrorHandler(this))
                } catch (e: Exception) {
                    this.showDialog(this.getString(com.evveza.mobile.R.string.all_error_try_again))
                }
            }

            // SearchFragment
            13 -> (owner as SearchFragment).run {
                // Search results reach the same list update as the other list screens.
                t as ListDataUiState<Moicapnhat>
                applyListData(
                    t, adapter, loadService,
                    requireView().findViewById(com.evveza.mobile.R.id.recyclerView),
                    requireView().findViewById(com.evveza.mobile.R.id.swipeRefresh),
                )
            }

            // ThongBaoFragment
            14 -> (owner as ThongBaoFragment).run {
                // The notification list carries MyNotification items instead of Moicapnhat, but
                // goes through the same list update.
                t as ListDataUiState<MyNotification>
                applyListData(
                    t, adapter, loadService,
                    requireView().findViewById(com.evveza.mobile.R.id.recyclerView),
                    requireView().findViewById(com.evveza.mobile.R.id.swipeRefresh),
                )
            }

            // TheoDoiFragment (default case)
            else -> (owner as TheoDoiFragment).run {
                // Any caseId outside 0–14 lands in this branch, so such an observer must be owned
                // by a TheoDoiFragment.
                t as ListDataUiState<Moicapnhat>
                applyListData(
                    t, adapter, loadService,
                    requireView().findViewById(com.evveza.mobile.R.id.recyclerView),
                    requireView().findViewById(com.evveza.mobile.R.id.swipeRefresh),
                )
            }
        }
    }
}
