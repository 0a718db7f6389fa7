/*
 * Holds the state for a code entry screen: text typed into code drives emptyVisibility, and
 * applyCodeResult carries a ResultState wrapping MyBaseModel to its observers.
 */
package com.evveza.mobile.nhanthuong.viewmodel

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.evveza.mobile.model.MyBaseModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.state.ResultState

class NhanThuongViewModel : BaseViewModel() {
    @JvmField val applyCodeResult = MutableLiveData<ResultState<MyBaseModel>>()

    @JvmField val code = StringObservableField()

    // Hidden while the text is empty, recomputed whenever it changes
    val emptyVisibility: ObservableInt = object : ObservableInt(code) {
        // Passing code to the ObservableInt constructor makes it a dependency, so the stored int
        // is ignored and this is re-read on every change.
        override fun get(): Int {
            return if (code.get().isEmpty()) View.GONE else View.VISIBLE
        }
    }

}
