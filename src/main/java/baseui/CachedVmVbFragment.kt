/*
 * Base fragment for view-model plus view-binding screens. It sets a 300 ms lazy-load delay, hides
 * the keyboard whenever the fragment pauses, and uses the shared loading dialog slot in
 * AppHelpers.
 */
package baseui

import androidx.viewbinding.ViewBinding
import helpers.AppHelpers
import me.hgj.jetpackmvvm.base.fragment.BaseVmVbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.hideKeyboard

/**
 * 描述　: ViewModel+ViewBinding MVVMFragment的基类
 */
abstract class CachedVmVbFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbFragment<VM, VB>()
{

    override fun initData() {

    }

    override fun createObserver() {}

    override fun lazyLoadTime(): Long = 300L // 延迟加载时间

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onPause() {
        super.onPause()
        activity.hideKeyboard()
    }



    override fun showLoading(message: String) {
        AppHelpers.showFragmentLoading(this, message)
    }

    override fun dismissLoading() {
        AppHelpers.loadingDialog?.dismiss()
        // Both base activities read the same AppHelpers.loadingDialog, so clearing it here also
        // clears it for them.
        AppHelpers.loadingDialog = null
    }

    override fun lazyLoadData() {

    }

}
