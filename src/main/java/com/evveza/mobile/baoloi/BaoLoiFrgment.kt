/*
 * Hosts the error-report screen: binds BaoLoiViewModel and a click handler into the data-bound
 * layout, then sets up a toolbar whose action navigates up. The fragment watches the view model's
 * result LiveData for the outcome of a submission.
 */
package com.evveza.mobile.baoloi

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.observer.FragmentResultObserver
import app.databinding.FragmentBaoLoiBinding
import com.evveza.mobile.R
import com.evveza.mobile.baoloi.viewmodel.BaoLoiViewModel
import com.evveza.mobile.comic_detail.viewmodel.ComicDetailRequestViewModel
import me.hgj.jetpackmvvm.demo.app.base.BaseFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState
import unnamed.setupToolbar

class BaoLoiFrgment : BaseFragment<BaoLoiViewModel, FragmentBaoLoiBinding>() {
    companion object {
        /**
         * Equals Activity.RESULT_CANCELED, which is 0.
         */
        const val defaultCode = Activity.RESULT_CANCELED
    }
    /**
     * activityViewModels() scopes this to the host activity, so it is the same instance that other
     * fragments of that activity get.
     */
    val comicDetailViewModel: ComicDetailRequestViewModel by activityViewModels()

    override fun createObserver() {
        // Tied to the view lifecycle so the observer is dropped in onDestroyView. Success toasts the
        // returned text; a failure shows its reason.
        mViewModel.resultLiveData.observe(viewLifecycleOwner, FragmentResultObserver(this, 0))
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Layout expressions read the observable fields through this variable.
        mDatabind.viewModel = mViewModel
        mDatabind.clickHandler = ClickHandler()
        requireView().findViewById<Toolbar>(R.id.toolbar).setupToolbar("Báo lỗi"){
            // Goes back one destination in the navigation graph, not to a fixed screen.
            nav().navigateUp()
        }
    }

    inner class ClickHandler{
        /**
         * Layout click bindings reach the fragment through this outer reference.
         */
        val fragment = this@BaoLoiFrgment
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
