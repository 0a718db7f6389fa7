/*
 * Holds bindable form state for a screen: three text fields, each with a watcher, a keyword,
 * loading and load-more flags, a quantity and a LiveData slot for results.
 */
package com.evveza.mobile.quametra.viewmodel

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.evveza.mobile.model.MyBaseModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.state.ResultState

/**
 * Form state; quantity starts at 1, and dataState delivers each request result to
 * observers.
 */
class QuameTraViewModel : BaseViewModel() {

    var titleText = StringObservableField()
        /**
         * The int value stays 0; passing titleText as a dependency makes the watcher fire a change
         * notification each time titleText changes, so bindings can react to edits.
         */
        val titleWatcher = object : ObservableInt(titleText){}
    var subtitleText = StringObservableField()
        /**
         * Same dependency pattern as titleWatcher, tracking subtitleText.
         */
        val subtitleWatcher = object : ObservableInt(subtitleText){}
    var descriptionText = StringObservableField()
        /**
         * Same dependency pattern, tracking descriptionText.
         */
        val descriptionWatcher = object : ObservableInt(descriptionText){}
    var keyWord = StringObservableField()
    var isLoading = BooleanObservableField(false)
    var canLoadMore = BooleanObservableField(false)
    var quantity = 1
    var dataState = MutableLiveData<ResultState<MyBaseModel>>()

}
