/*
 * Holds the report form's state as observable fields for two-way data binding, plus a LiveData of
 * ResultState that BaoLoiFrgment observes. The derived ObservableInt fields list text fields as
 * dependencies, so a change to that text notifies whatever is bound to them.
 */
package com.evveza.mobile.baoloi.viewmodel

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.evveza.mobile.model.MyBaseModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.state.ResultState

class BaoLoiViewModel : BaseViewModel() {
    /**
     * Each value wraps MyBaseModel in a ResultState.
     */
    val resultLiveData = MutableLiveData<ResultState<MyBaseModel>>()
    val contentText = StringObservableField()
    val subjectText = StringObservableField()
    val detailText = StringObservableField()
    val emailText = StringObservableField()
    val phoneText = StringObservableField()
    val extraText = StringObservableField()
    val otherText = StringObservableField()
    /**
     * These three flags are independent; nothing here keeps more than one from being true.
     */
    val firstChecked = BooleanObservableField()
    val secondChecked = BooleanObservableField()
    val thirdChecked = BooleanObservableField()

    // Hidden while the content field is empty
    val contentVisibility = object : ObservableInt(subjectText) {
        // Recomputed on every read, and the subjectText dependency makes it re-notify whenever
        // that text changes.
        override fun get(): Int = if (subjectText.get().isEmpty()) View.GONE else View.VISIBLE
    }
    /**
     * get() is not overridden, so the value stays at the default 0 while it still re-notifies on
     * each detailText change.
     */
    private val detailObservable = object : ObservableInt(detailText) {}
    private val emailObservable = object : ObservableInt(emailText) {}
    private val phoneObservable = object : ObservableInt(phoneText) {}
}
