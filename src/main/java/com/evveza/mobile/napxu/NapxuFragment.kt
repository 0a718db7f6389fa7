package com.evveza.mobile.napxu

import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.observer.FragmentResultObserver
import app.databinding.NapxuFragmentBinding
import baseui.CachedVmVbFragment
import com.kingja.loadsir.core.LoadService
import com.evveza.mobile.R
import com.evveza.mobile.comic_detail.viewmodel.ComicDetailRequestViewModel
import com.evveza.mobile.napxu.viewmodel.NapxuViewModel
import com.skydoves.powerspinner.PowerSpinnerView
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.state.ResultState
import quickadapter.modules.ViewClickListener
import unnamed.registerLoadService
import unnamed.setupToolbar

class NapxuFragment() : CachedVmVbFragment<NapxuViewModel, NapxuFragmentBinding>() {

    internal val comicDetailViewModel: ComicDetailRequestViewModel by activityViewModels()

    companion object {
        const val defaultIndex = 0
    }

    inner class ClickProxy {
        @JvmField val fragment = this@NapxuFragment
    }

    override fun createObserver() {
        // loadService is lateinit and assigned in initView, so it must be set before chargeResult
        // emits or showSuccess throws. Success and failure clear the loading view and show their
        // message in a sheet.
        mViewModel.chargeResult.observe(viewLifecycleOwner, FragmentResultObserver(this, 8))
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.setViewModel(mViewModel)
        mViewBind.setClickHandler(ClickProxy())

        val toolbar: Toolbar = requireView().findViewById(R.id.toolbar)
        toolbar.setupToolbar(getString(R.string.profile_doi_tinh_thach)) { nav().navigateUp() }

        val btnNapXu: Button = requireView().findViewById(R.id.btnNapXu)
        // The load service is attached to btnNapXu, and the chargeResult observer calls showSuccess
        // on it.
        loadService = btnNapXu.registerLoadService { }

        // Index 0 is selected before the listeners are attached, so these calls never reach the
        // ViewModel. Its cardType and denomination defaults must match item 0 of each spinner.
        spinnerViewLoaiThe.selectItemByIndex(defaultIndex)
        spinnerViewMenhGia.selectItemByIndex(defaultIndex)
        spinnerViewLoaiThe.setOnSpinnerItemSelectedListener<String> { _, _, _, item ->
            mViewModel.cardType = item
        }
        // For example, "10.000" becomes "10000", the same digits-only form as the ViewModel
        // default.
        spinnerViewMenhGia.setOnSpinnerItemSelectedListener<String> { _, _, _, item ->
            // Drop the thousands separators shown in the spinner
            mViewModel.denomination = item.replace(".", "")
        }
        btnNapXu.setOnClickListener(ViewClickListener(this, 4))
    }

    override fun lazyLoadData() {
    }

    /**
     * Looked up on every access via requireView, so this throws once the view is destroyed.
     */
    private val spinnerViewMenhGia: PowerSpinnerView
        get() = requireView().findViewById(R.id.spinnerViewMenhGia)
    private val spinnerViewLoaiThe: PowerSpinnerView
        get() = requireView().findViewById(R.id.spinnerViewLoaiThe)
    lateinit var loadService: LoadService<Any>
    /**
     * SystemClock.elapsedRealtime() of the last accepted btnNapXu tap; 0 until the first one.
     */
    var lastClickTime: Long = 0L
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
