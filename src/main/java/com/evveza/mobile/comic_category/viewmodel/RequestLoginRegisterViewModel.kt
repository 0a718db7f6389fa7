/*
 * Holds two LiveData slots, one wrapping a ResultState for user info and one for account
 * activation; nothing in this class sets them.
 */
package com.evveza.mobile.comic_category.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evveza.mobile.model.profile.ActiveAccount
import com.evveza.mobile.model.profile.UserInfo2
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.state.ResultState

class RequestLoginRegisterViewModel: BaseViewModel() {

    var userInfoResult: MutableLiveData<ResultState<UserInfo2>> = MutableLiveData()

    var activeAccountResult: MutableLiveData<ResultState<ActiveAccount>> = MutableLiveData()
}
