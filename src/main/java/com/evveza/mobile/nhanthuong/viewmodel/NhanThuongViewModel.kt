package com.evveza.mobile.nhanthuong.viewmodel

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.evveza.mobile.model.MyBaseModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.state.ResultState

class NhanThuongViewModel : BaseViewModel() {
    val rewardResult = MutableLiveData<ResultState<MyBaseModel>>()

    val content = StringObservableField()

    // Hidden while the text is empty, recomputed whenever it changes
    val emptyVisibility: ObservableInt = object : ObservableInt(content) {
        override fun get(): Int {
            return if (content.get().isEmpty()) View.GONE else View.VISIBLE
        }
    }

}
