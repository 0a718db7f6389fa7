package me.hgj.jetpackmvvm.demo.app.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import helpers.AppHelpers
import me.hgj.jetpackmvvm.base.fragment.BaseVmVbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** The app's base for fragments whose view is a data binding: the binding lives as long as the fragment's view. */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmVbFragment<VM, DB>() {

    val mDatabind: DB
        get() = mViewBind

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        super.createContentView(inflater, container).also { mViewBind.lifecycleOwner = viewLifecycleOwner }

    override fun showLoading(message: String) = AppHelpers.showFragmentLoading(this, message)

    override fun dismissLoading() {
        AppHelpers.loadingDialog?.dismiss()
        AppHelpers.loadingDialog = null
    }
}
