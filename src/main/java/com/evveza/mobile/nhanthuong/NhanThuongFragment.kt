package com.evveza.mobile.nhanthuong

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import app.databinding.FragmentNhanThuongBinding
import com.evveza.mobile.R
import com.evveza.mobile.nhanthuong.viewmodel.NhanThuongViewModel
import me.hgj.jetpackmvvm.demo.app.base.BaseFragment
import me.hgj.jetpackmvvm.ext.nav
import unnamed.setupToolbar

class NhanThuongFragment() : BaseFragment<NhanThuongViewModel, FragmentNhanThuongBinding>() {

    inner class ClickProxy {
    }

    companion object {
        const val defaultIndex = 0
    }

    override fun createObserver() {
        mViewModel.nhanThuongResult.observe(viewLifecycleOwner, Observer {
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Binding the ViewModel lets the layout's expressions read its fields.
        mDatabind.viewModel = mViewModel
        // ClickProxy is an inner class, so click handlers bound in the layout can reach this
        // fragment.
        mDatabind.fragmentHandler = ClickProxy()
        val toolbar: Toolbar = requireView().findViewById(R.id.toolbar)
        toolbar.setupToolbar(title = "Nhận thưởng") { nav().navigateUp() }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
