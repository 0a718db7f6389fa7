/*
 * Sets up a screen that binds the inherited view model and a handler object into its layout, gives
 * the toolbar a back action that navigates up, and watches changePasswordResult of a
 * RequestMeViewModel through FragmentResultObserver. The RequestMeViewModel lives in this
 * fragment's own view model store and is created on the first read of requestMeViewModel.value.
 * createObserver uses viewLifecycleOwner, so it must run only while the fragment's view exists.
 */
package com.evveza.mobile.profile

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding.FragmentDoiMatKhauBinding
import app.observer.FragmentResultObserver
import app.profile.listeners.ChangePasswordToggleListener
import com.evveza.mobile.profile.viewmodel.DoiThongTinViewModel
import com.evveza.mobile.profile.viewmodel.RequestMeViewModel
import com.evveza.mobile.R
import login.CheckedChangeListener
import me.hgj.jetpackmvvm.demo.app.base.BaseFragment
import me.hgj.jetpackmvvm.ext.nav
import unnamed.setupToolbar

class DoiMatKhauFrgment : BaseFragment<DoiThongTinViewModel, FragmentDoiMatKhauBinding>() {
    companion object{
        const val UNUSED_FLAG = 0

    }

    // Owner of the view model store, resolved on first use
    private val ownerDelegate = lazy(LazyThreadSafetyMode.NONE) {
        this@DoiMatKhauFrgment as ViewModelStoreOwner
    }
    /**
     * Both lambdas resolve to this fragment; the fallback to its own default factory is used only
     * when the cast owner does not supply one.
     */
    val requestMeViewModel: ViewModelLazy<RequestMeViewModel> = createViewModelLazy(
        RequestMeViewModel::class, {
            ownerDelegate.value.viewModelStore
        },
        {
            val factory = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            factory?.defaultViewModelProviderFactory ?: this@DoiMatKhauFrgment.defaultViewModelProviderFactory
        }) as ViewModelLazy<RequestMeViewModel>

    override fun createObserver() {
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed even
        // if the fragment remains.
        requestMeViewModel.value.changePasswordResult.observe(viewLifecycleOwner, FragmentResultObserver(this@DoiMatKhauFrgment ,10))
    }



    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setFragmentHandler(DoiMatKhauHandler())
        val root = requireView()
        val toolbar : Toolbar = root.findViewById(R.id.toolbar)
        toolbar.setupToolbar("Đổi mật khẩu") {
            nav().navigateUp()
        }
    }

    /**
     * Bound into the layout as fragmentHandler; each listener gets this fragment and a distinct
     * int, 0, 1 or 2, through its constructor.
     */
    inner class DoiMatKhauHandler {
        @JvmField val fragment = this@DoiMatKhauFrgment

        val oldPasswordListener = ChangePasswordToggleListener(this@DoiMatKhauFrgment, 0)

        val confirmCheckListener = CheckedChangeListener(this@DoiMatKhauFrgment, 2)

        val newPasswordListener = ChangePasswordToggleListener(this@DoiMatKhauFrgment, 1)

    }
}
