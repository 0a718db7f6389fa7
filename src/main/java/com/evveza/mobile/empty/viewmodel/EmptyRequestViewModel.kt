package com.evveza.mobile.empty.viewmodel

import androidx.databinding.ObservableField as i_2
import androidx.lifecycle.MutableLiveData

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Adds no members beyond BaseViewModel, and its init block keeps no reference.
 */
class EmptyRequestViewModel : BaseViewModel() {

    init {
        i_2<Any>()
        MutableLiveData<Any>()
    }
}
