/*
 * Fragment for the forgot-password screen: initView binds the view model and a click proxy to the
 * layout and sets up a toolbar whose back button navigates up, while createObserver watches
 * forgotPasswordResult on a fragment-scoped RequestMeViewModel. Views are found through a
 * per-fragment cache that onDestroyView empties.
 */
package com.evveza.mobile.profile

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.evveza.mobile.R
import com.evveza.mobile.profile.viewmodel.DoiThongTinViewModel
import com.evveza.mobile.profile.viewmodel.RequestMeViewModel
import app.databinding.ForgotPasswordBinding
import me.hgj.jetpackmvvm.demo.app.base.BaseFragment
import me.hgj.jetpackmvvm.ext.nav
import unnamed.setupToolbar
import app.ui.observer.ObserverHolder

class QuenMatKhauFrgment: BaseFragment<
        DoiThongTinViewModel,
        ForgotPasswordBinding
        >(){


    // Maps view ids to views already found, and is valid only for the current view hierarchy.
    val viewCache = mutableMapOf<Int,View>()


    val requestMeViewModel: RequestMeViewModel by viewModels()


    companion object {
        const val DEFAULT_FLAG = 0
    }

    //dataBinding 相关代理
    inner class ClickProxy {
        @JvmField val fragment = this@QuenMatKhauFrgment


    }

    override fun createObserver() {
        requestMeViewModel.forgotPasswordResult.observe(viewLifecycleOwner, ObserverHolder(this, 11))

    }

    override fun initView(savedInstanceState: Bundle?) {


        mDatabind.viewModel = mViewModel
        mDatabind.handler = ClickProxy()
        // A missing toolbar yields null, and casting null to Toolbar throws.
        val toolbar = findCachedViewById(R.id.toolbar) as Toolbar
        val backAction: (Toolbar) -> Unit = {
            this@QuenMatKhauFrgment.nav().navigateUp()
        }
        toolbar.setupToolbar(
            "Quên mật khẩu",
            backAction
        )


    }

    // Looks a view up once and keeps it until the view is destroyed
    private fun findCachedViewById(id: Int): View? {
        viewCache[id]?.let { return it }
        // Returns null when the fragment has no view, and such misses are not cached.
        val found = view?.findViewById<View>(id) ?: return null
        viewCache[id] = found
        return found
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache stops views of the destroyed hierarchy from being returned after the
        // view is recreated.
        viewCache.clear()
    }
}
