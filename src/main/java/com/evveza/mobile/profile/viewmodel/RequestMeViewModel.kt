/*
 * Starts profile-related network requests and publishes their states through LiveData fields that
 * screens observe. Each method reads the saved token under "myToken" from the default MMKV store,
 * falling back to an empty string. It then passes an apiService2 call and a target LiveData to
 * jetpackmvvm's request, which posts ResultState values there. autoUnlockLiveData and
 * userInfoResult are the only fields fed by methods in this class.
 */
package com.evveza.mobile.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evveza.mobile.app.network.apiService2
import com.evveza.mobile.model.MyBaseModel
import com.evveza.mobile.model.profile.UserInfo2
import com.tencent.mmkv.MMKV
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestMeViewModel : BaseViewModel() {
    @JvmField var changePasswordResult: MutableLiveData<ResultState<MyBaseModel>> = MutableLiveData()
    @JvmField var updateAvatarResult: MutableLiveData<ResultState<MyBaseModel>> = MutableLiveData()
    @JvmField var updateResult: MutableLiveData<ResultState<MyBaseModel>> = MutableLiveData()
    var autoUnlockLiveData: MutableLiveData<ResultState<MyBaseModel>> = MutableLiveData()
    @JvmField var forgotPasswordResult: MutableLiveData<ResultState<MyBaseModel>> = MutableLiveData()
    @JvmField var verifyCodeResult: MutableLiveData<ResultState<MyBaseModel>> = MutableLiveData()
    @JvmField var resendCodeResult: MutableLiveData<ResultState<MyBaseModel>> = MutableLiveData()
    var userInfoResult: MutableLiveData<ResultState<UserInfo2>> = MutableLiveData()


    /**
     * Sends newValue together with the token and shows a loading dialog with a message while the
     * request runs. Observers read the outcome from autoUnlockLiveData.
     */
    fun AutoUnLockChapter(newValue: String) {
        try {
            request(
                { apiService2.AutoUnLockChapter(MMKV.defaultMMKV().decodeString("myToken", ""), newValue) },
                autoUnlockLiveData, isShowDialog = true, loadingMessage = "Đang tải..."
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Uses request's default dialog settings, unlike AutoUnLockChapter. The result type is
     * UserInfo2 rather than MyBaseModel, so observers of userInfoResult get the user record
     * directly.
     */
    fun getUserInfo() {
        try {
            request(
                { apiService2.kichHoat(MMKV.defaultMMKV().decodeString("myToken", "") ) },
                userInfoResult
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
