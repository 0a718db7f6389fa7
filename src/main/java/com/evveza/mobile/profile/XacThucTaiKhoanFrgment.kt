/*
 * Fragment for account verification: it binds a view model and click proxy, sets up a toolbar
 * whose back button navigates up, and shows an underlined resend label whose clicks go to an
 * ActionClickListener. createObserver watches verifyCodeResult and resendCodeResult on a
 * fragment-scoped RequestMeViewModel, passing code 12 to each observer. Views come from a cache
 * that onDestroyView empties.
 */
package com.evveza.mobile.profile

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.evveza.mobile.R
import com.evveza.mobile.profile.viewmodel.DoiThongTinViewModel
import com.evveza.mobile.profile.viewmodel.RequestMeViewModel
import app.databinding.VerifyAccountFragmentBinding
import app.listeners.ActionClickListener
import me.hgj.jetpackmvvm.demo.app.base.BaseFragment
import me.hgj.jetpackmvvm.ext.nav
import unnamed.setupToolbar
import app.ui.observer.ObserverHolder
import app.observer.FragmentResultObserver

class XacThucTaiKhoanFrgment: BaseFragment<
        DoiThongTinViewModel,
        VerifyAccountFragmentBinding
        >(){


    val viewCache = mutableMapOf<Int,View>()

    var lastTimestamp: Long = 0L

    val requestMeViewModel: RequestMeViewModel by viewModels()


    companion object {
        const val DEFAULT_FLAG = 0
    }

    //dataBinding 相关代理
    inner class ClickProxy {
        @JvmField val fragment = this@XacThucTaiKhoanFrgment


    }

    override fun createObserver() {
        // Tying the observers to viewLifecycleOwner removes them when the view is destroyed.
        requestMeViewModel.verifyCodeResult.observe(viewLifecycleOwner,ObserverHolder(this,
            12 )
        )

        requestMeViewModel.resendCodeResult.observe(viewLifecycleOwner, FragmentResultObserver(this,
            12 )
        )

    }

    override fun initView(savedInstanceState: Bundle?) {


        mDatabind.setViewModel(mViewModel)
        mDatabind.setHandler(ClickProxy())
        // The cast throws if R.id.toolbar is missing, because the lookup then returns null.
        val toolbar = findCachedViewById(R.id.toolbar) as Toolbar
        val backAction: (Toolbar) -> Unit = {
            this@XacThucTaiKhoanFrgment.nav().navigateUp()
        }
        toolbar.setupToolbar(
            "Xác thực tài khoản",
            backAction
        )
        // The underline runs from index 0 to content.length, so it covers the whole label, and the
        // second tvResendCode lookup below is served from the cache.
        val content = SpannableString("Gửi lại mã xác thực")
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        (findCachedViewById(R.id.tvResendCode) as TextView).text = content
        (findCachedViewById(R.id.tvResendCode) as TextView).setOnClickListener(ActionClickListener(this, 8))

    }

    // Looks a view up once and keeps it until the view is destroyed
    private fun findCachedViewById(id: Int): View? {
        viewCache[id]?.let { return it }
        // Returns null without caching anything when the fragment has no view.
        val found = view?.findViewById<View>(id) ?: return null
        viewCache[id] = found
        return found
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the cache here stops views from the destroyed hierarchy from being returned
        // later.
        viewCache.clear()
    }
}
