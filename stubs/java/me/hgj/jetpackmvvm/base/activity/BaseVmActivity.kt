// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), which no registry serves: the members this app calls.
package me.hgj.jetpackmvvm.base.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import me.hgj.jetpackmvvm.base.inflateBinding
import me.hgj.jetpackmvvm.base.typeArgument
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * An activity with a view model of its VM type argument. onCreate shows the content view, makes
 * the view model, then calls initView and createObserver.
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewModel: VM

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun showLoading(message: String = "Đang tải...")

    abstract fun dismissLoading()

    /** The root view of the screen. */
    abstract fun createContentView(): View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(createContentView())
        mViewModel = ViewModelProvider(this).get(typeArgument(BaseViewModel::class.java)) as VM
        mViewModel.loadingChange.showDialog.observe(this) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observe(this) { dismissLoading() }
        initView(savedInstanceState)
        createObserver()
    }
}

/** A BaseVmActivity whose content is the data binding DB. */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {

    lateinit var mDatabind: DB

    override fun createContentView(): View {
        mDatabind = typeArgument(ViewDataBinding::class.java).inflateBinding(layoutInflater, null) as DB
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }
}

/** A BaseVmActivity whose content is the view binding VB. */
abstract class BaseVmVbActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmActivity<VM>() {

    lateinit var mViewBind: VB

    override fun createContentView(): View {
        mViewBind = typeArgument(ViewBinding::class.java).inflateBinding(layoutInflater, null) as VB
        return mViewBind.root
    }
}
