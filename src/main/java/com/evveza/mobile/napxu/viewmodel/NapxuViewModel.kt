/*
 * Holds the form state for charging a card: card serial and code as bindable observable fields,
 * plus card type and denomination as plain strings. It also holds the LiveData that publishes the
 * charge outcome.
 */
package com.evveza.mobile.napxu.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.state.ResultState

class NapxuViewModel : BaseViewModel() {
    @JvmField var cardSerial: StringObservableField = StringObservableField()
    @JvmField var cardCode: StringObservableField = StringObservableField()
    var cardType: String = "Viettel"
    /**
     * Keeps digits only, because NapxuFragment strips the dots from spinner items, so "10.000"
     * becomes "10000".
     */
    var denomination: String = "10000"
    private val cardNote: StringObservableField = StringObservableField()
    private val cardStatus: StringObservableField = StringObservableField()
    /**
     * NapxuFragment observes this through FragmentResultObserver, so each ResultState posted here
     * drives that screen's loading and message display.
     */
    var chargeResult = MutableLiveData<ResultState<NapxuModel?>>()
}
