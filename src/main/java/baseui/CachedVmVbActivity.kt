/*
 * Gives view-binding activities the same loading handling as the data-binding base: show and
 * dismiss both go through the one dialog slot in AppHelpers.
 */
package baseui

import androidx.viewbinding.ViewBinding
import helpers.AppHelpers
import me.hgj.jetpackmvvm.base.activity.BaseVmVbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 描述　:ViewModel+ViewBinding MVVMActivity的基类
 */
abstract class CachedVmVbActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbActivity<VM, VB>() {

    override fun createObserver() {}

    override fun showLoading(message: String) {
        //使用自定义加载对话框
        AppHelpers.showActivityLoading(this, message)
    }

    override fun dismissLoading() {

        //关闭自定义加载对话框
        AppHelpers.loadingDialog?.dismiss()
        // Nulling the slot makes a second dismiss a no-op.
        AppHelpers.loadingDialog = null
    }

}
