/*
 * Holds app-wide observable state in one view model: a user profile, several integer channels and
 * a one-shot string message stream, all built in init so every lateinit field is set before any
 * reader can touch it.
 */
package com.evveza.mobile.app

import com.evveza.mobile.model.profile.UserInfo2
import livedata.StateLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

class AppViewModel : BaseViewModel() {
    lateinit var userInfo: StateLiveData<UserInfo2>
    lateinit var status: StateLiveData<Int>
    lateinit var progress: StateLiveData<Int>
    lateinit var count: StateLiveData<Int>
    lateinit var error: StateLiveData<Int>
    lateinit var message: EventLiveData<String>
    lateinit var state: StateLiveData<Int>
    init {
        userInfo = StateLiveData.Builder<UserInfo2>().apply { allowNullValue = true }.build()
        status = StateLiveData.Builder<Int>().apply { allowNullValue = true }.build()
        progress = StateLiveData.Builder<Int>().apply { allowNullValue = true }.build()
        count = StateLiveData.Builder<Int>().apply { allowNullValue = true }.build()
        error = StateLiveData.Builder<Int>().apply { allowNullValue = true }.build()
        message = EventLiveData()
        state = StateLiveData.Builder<Int>().apply { allowNullValue = true }.build()

        // Count and state start at 1; the other holders are given no value here, and each of them
        // is built to accept null.
        count.value = 1
        state.value = 1
    }

}
