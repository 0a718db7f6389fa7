/*
 * Drives the registration screen. It binds the shared LoginRegisterViewModel and a RegisterHandler
 * to the layout, and titles the toolbar so that back navigates up. It observes activeAccountResult
 * from a separate request view model. It also turns the terms text into one tappable span, whose
 * link comes from the site config JSON when that JSON supplies a non-empty value.
 */
package com.evveza.mobile.login

import app.ui.observer.ObserverHolder
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.evveza.mobile.R
import com.evveza.mobile.comic_category.viewmodel.RequestLoginRegisterViewModel
import com.evveza.mobile.login.viewmodel.LoginRegisterViewModel
import app.databinding.FragmentRegisterBinding
import kotlin.jvm.internal.Ref
import listener.ClickListener
import me.hgj.jetpackmvvm.demo.app.base.BaseFragment
import me.hgj.jetpackmvvm.ext.nav
import login.CheckedChangeListener
import login.PolicyLinkSpan
import unnamed.setupToolbar
import config.AppConfig

class RegisterFrgment : BaseFragment<LoginRegisterViewModel, FragmentRegisterBinding>() {
    lateinit var emailRegex: String
    val requestViewModel: RequestLoginRegisterViewModel by viewModels()

    init {
        emailRegex = "[a-zA-Z0-9._-]+@[a-z]+.+[a-z]+"
    }


    override fun createObserver() {
        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed even if the fragment instance survives.
        requestViewModel.activeAccountResult.observe(
            viewLifecycleOwner,
            ObserverHolder(this, 9)
        )
    }

    override fun initView(bundle: Bundle?) {
        mDatabind.apply {
            // Layout expressions read the form fields from mViewModel and the listeners from the
            // handler, so both must be set before the binding evaluates.
            setViewModel(mViewModel)
            setHandler(RegisterHandler())
        }
        // The !! throws if the view is not yet created or the layout has no toolbar id.
        val toolbar = view?.findViewById<Toolbar>(R.id.toolbar)!!
        toolbar.setupToolbar("Đăng ký") {
            nav().navigateUp()
        }

        val context = context
        val textView = view?.findViewById<TextView>(R.id.tvDieuKhoanSuDung)
        // Terms-of-service link: taken from the site config when set, else the default address
        val localUrl = Ref.ObjectRef<String>()
        // The link sits in a Ref.ObjectRef, so PolicyLinkSpan receives the holder object itself
        // rather than a plain String.
        localUrl.element = "https://comics.example/"
        val siteInfoStr = AppConfig.getInstance().getConfigJson()
        // An empty config string skips parsing, while non-empty text that is not valid JSON makes
        // JSONObject throw.
        if (siteInfoStr.length > 0) {
            val siteInfo = org.json.JSONObject(siteInfoStr)
            if (siteInfo.has("link_dieu_khoan")) {
                val link_dieu_khoan = siteInfo.get("link_dieu_khoan")
                // get returns Any, so only a value equal to "" keeps the default, and anything
                // else is used through toString; {"link_dieu_khoan": 5} yields "5".
                if (link_dieu_khoan != "") {
                    localUrl.element = link_dieu_khoan.toString()
                }
            }
        }

        // If the fragment has no context or the layout lacks the TextView, the text is left as
        // inflated.
        if (context != null && textView != null) {
            val spannableString = SpannableStringBuilder("")
            spannableString.append(context.resources.getString(R.string.privacy_tos))
            val termsOfServiceSpan = PolicyLinkSpan(
                context,
                localUrl,
                this
            )
            // The builder starts empty, so the start is length minus the string length, which is
            // 0; for a 30-character string the span covers 0..30.
            spannableString.setSpan(
                termsOfServiceSpan,
                spannableString.length - context.resources.getString(R.string.privacy_tos).length,
                spannableString.length,
                0
            )

            // LinkMovementMethod passes taps to clickable spans, and the transparent highlight
            // hides the pressed-state background.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = Color.TRANSPARENT
            textView.setText(spannableString, TextView.BufferType.SPANNABLE)
        }

    }


    override fun onDestroyView() {
            super.onDestroyView()
    }

    // Listeners exposed to the layout through data binding
    inner class RegisterHandler {
        @JvmField val fragment = this@RegisterFrgment

        var checkedChangeListener = CheckedChangeListener(this@RegisterFrgment, 1)

        var clickListener = ClickListener(this@RegisterFrgment, 1)
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

}
