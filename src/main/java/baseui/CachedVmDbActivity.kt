/*
 * Base activity for view-model plus data-binding screens. Loading goes through the single dialog
 * held in AppHelpers, and the up arrow acts as back.
 */
package baseui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import helpers.AppHelpers
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 描述　:ViewModel+DataBinding MVVMActivity的基类
 */
abstract class CachedVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    // 添加创建观察者方法
    override fun createObserver() {}

    override fun showLoading(message: String) {
        // 使用自定义加载对话框
       AppHelpers.showActivityLoading(this, message)
    }

    /**
     * Clearing the shared reference makes a second dismissLoading call harmless, since the
     * null-safe call then does nothing.
     */
    override fun dismissLoading() {
        // 关闭自定义加载对话框
        AppHelpers.loadingDialog?.dismiss()
        AppHelpers.loadingDialog = null
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    // 处理向上导航
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        // Returning true reports the up navigation as handled.
        return true
    }

}
