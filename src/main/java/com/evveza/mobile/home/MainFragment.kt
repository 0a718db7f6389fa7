/*
 * Builds the home screen as a ViewPager2 driven by the bottom navigation, observes the app-wide
 * progress and status values, and starts a config request through the view model.
 */
package com.evveza.mobile.home

import android.os.Bundle

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.evveza.mobile.R
import com.evveza.mobile.home.viewmodel.MainViewModel

import app.databinding.FragmentMainBinding

import app.observer.FragmentResultObserver
import app.ui.observer.ObserverHolder
import appsetup.getAppViewModel

import unnamed.HomePagerAdapter

import me.hgj.jetpackmvvm.demo.app.base.BaseFragment
import me.hgj.jetpackmvvm.ext.requestNoCheck
import homeconfig.ExceptionHandlerLambda
import homeconfig.StringSetterLambda
import homeconfig.getConfig

class MainFragment : BaseFragment<MainViewModel, FragmentMainBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0

    }

    override fun createObserver() {

        getAppViewModel().progress.observeInFragment(this, ObserverHolder(this, 4))
        getAppViewModel().status.observeInFragment(this, FragmentResultObserver(this, 6))

        mViewModel.loginResult.observe(viewLifecycleOwner) {
        }


    }


    override fun initView(savedInstanceState: Bundle?) {

        requireView().findViewById<ViewPager2>(R.id.mainViewpager).run {
            // Swiping is disabled so pages change only through the bottom bar; a limit of 5 keeps
            // up to five pages on each side alive.
            isUserInputEnabled = false
            offscreenPageLimit = 5
            adapter = HomePagerAdapter(this@MainFragment)
        }


        requireView().findViewById<BottomNavigationView>(R.id.mainBottom).setOnItemSelectedListener {
            // The menu item's order is used as the page index, so menu order must match the
            // adapter's page order; returning true marks the item as selected.
            requireView().findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(it.order, false)
            true
        }


        // getConfig runs as the request block; StringSetterLambda handles its result and
        // ExceptionHandlerLambda handles any error.
        mViewModel.requestNoCheck({
            getConfig(mViewModel)
        }, StringSetterLambda(mViewModel), ExceptionHandlerLambda)

    }
}
