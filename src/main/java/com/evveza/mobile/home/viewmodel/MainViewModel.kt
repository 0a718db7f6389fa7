/*
 * A view model that holds a single mutable String LiveData, loginResult.
 */
package com.evveza.mobile.home.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class MainViewModel : BaseViewModel() {
    var loginResult = MutableLiveData<String>()
}
