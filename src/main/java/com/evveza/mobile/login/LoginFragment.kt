package com.evveza.mobile.login

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.FragmentLoginBinding
import com.evveza.mobile.comic_category.viewmodel.RequestLoginRegisterViewModel
import com.evveza.mobile.login.viewmodel.LoginRegisterViewModel
import kotlinx.android.synthetic.main.fragment_login.*
import me.hgj.jetpackmvvm.demo.app.base.BaseFragment
import me.hgj.jetpackmvvm.ext.nav

class LoginFragment : BaseFragment<LoginRegisterViewModel, FragmentLoginBinding>() {

    /**
     * Login requests run on this view model, while mViewModel holds the form state bound to the
     * layout.
     */
    val loginViewModel by viewModels<RequestLoginRegisterViewModel>()

    override fun createObserver() {
        loginViewModel.userInfoResult.observe(viewLifecycleOwner, Observer {
            // On success the screen navigates away; on failure it stays and shows the message.
            if (it.isSuccess) {
                nav().navigateUp()
            } else {
                toast(it.errMessage)
            }
        })
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Watches loginViewModel, not mViewModel, because that is where the requests run.
        addLoadingObserve(loginViewModel)
        mDatabind.viewModel = mViewModel
        mDatabind.clickHandler = LoginActionsHolder()
        setupToolbar(toolbar, "Đăng nhập") {
            nav().navigateUp()
        }
    }

    inner class LoginActionsHolder {
        val checkedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            mViewModel.setEyeBtnVisibility(isChecked)
            // Checked shows the password as plain text; unchecked masks it.
            if (isChecked) {
                mDatabind.edtPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                mDatabind.edtPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Keeps the cursor at the end of the text after the transformation changes.
            mDatabind.edtPassword.text?.let {
                mDatabind.edtPassword.setSelection(it.length)
            }
        }

    }
}
