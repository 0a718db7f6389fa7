/*
 * Shows a screen whose layout binds to NhanThuongViewModel and to a handler that points back at
 * this fragment. Its toolbar navigates back. Each applyCodeResult emission is passed to a
 * FragmentResultObserver.
 */
package com.evveza.mobile.nhanthuong

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.observer.FragmentResultObserver
import app.databinding.FragmentNhanThuongBinding
import com.evveza.mobile.R
import com.evveza.mobile.nhanthuong.viewmodel.NhanThuongViewModel
import me.hgj.jetpackmvvm.demo.app.base.BaseFragment
import me.hgj.jetpackmvvm.ext.nav
import unnamed.setupToolbar

class NhanThuongFragment() : BaseFragment<NhanThuongViewModel, FragmentNhanThuongBinding>() {

    inner class NhanThuongHandler {
        @JvmField val fragment = this@NhanThuongFragment
    }

    companion object {
        const val defaultIndex = 0
    }

    override fun createObserver() {
        // Because the observer is tied to viewLifecycleOwner, results stop arriving once the view
        // is destroyed, so a torn-down view is never updated.
        mViewModel.applyCodeResult.observe(viewLifecycleOwner, FragmentResultObserver(this, 9))
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        // NhanThuongHandler is an inner class, so click handlers bound in the layout can reach this
        // fragment.
        mDatabind.fragmentHandler = NhanThuongHandler()
        val toolbar: Toolbar = requireView().findViewById(R.id.toolbar)
        // The back action calls navigateUp, which returns to the previous destination in the
        // navigation graph.
        toolbar.setupToolbar("Nhận thưởng") { nav().navigateUp() }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
