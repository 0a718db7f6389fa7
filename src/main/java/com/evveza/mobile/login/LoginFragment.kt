/*
 * Builds the login screen from two view models and a click-handler object that data binding uses.
 * mViewModel holds the form state bound into the layout. loginViewModel performs the request, and
 * its result is observed in createObserver. initView binds the form model and the handler, and
 * sets up the toolbar. The handler's listener toggles whether the password field shows plain text.
 */
package com.evveza.mobile.login

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import app.databinding.FragmentLoginBinding
import app.ui.observer.ObserverHolder
import com.evveza.mobile.R
import com.evveza.mobile.comic_category.viewmodel.RequestLoginRegisterViewModel
import com.evveza.mobile.login.viewmodel.LoginRegisterViewModel
import me.hgj.jetpackmvvm.demo.app.base.BaseFragment
import me.hgj.jetpackmvvm.ext.nav
import unnamed.setupToolbar

class LoginFragment : BaseFragment<LoginRegisterViewModel, FragmentLoginBinding>() {

    /**
     * Scoped to this fragment and kept separate from mViewModel, which holds the bound form state.
     */
    val loginViewModel by viewModels<RequestLoginRegisterViewModel>()

    override fun createObserver() {
        // On success the session is saved and the screen navigates away (to verification for an
        // unverified account); on failure it stays and shows the message.
        loginViewModel.userInfoResult.observe(viewLifecycleOwner, ObserverHolder(this, 8))
    }


    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(loginViewModel)
        // Layout expressions reach the form state and the click handler through these two binding
        // variables.
        mDatabind.setViewModel(mViewModel)
        mDatabind.setClickHandler(LoginActionsHolder())
        // requireView is used here, so this runs only once the view exists. The back action
        // navigates up.
        requireView().findViewById<Toolbar>(R.id.toolbar).setupToolbar("Đăng nhập") {
            nav().navigateUp()
        }
    }

    /**
     * An inner class, so its listener can use the fragment's mViewModel and view directly.
     */
    inner class LoginActionsHolder {
        @JvmField val fragment = this@LoginFragment
        /**
         * Records the toggle in the form state and then switches how the password text is shown.
         */
        val checkedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            mViewModel.passwordVisible.set(isChecked)
            val edtPassword = requireView().findViewById<EditText>(R.id.edtPassword)
            if (isChecked) {
                edtPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                edtPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Places the cursor after the last character once the display mode changes. For
            // example, for "abc" the selection becomes 3.
            edtPassword.text?.let {
                edtPassword.setSelection(it.length)
            }
        }

    }
}
