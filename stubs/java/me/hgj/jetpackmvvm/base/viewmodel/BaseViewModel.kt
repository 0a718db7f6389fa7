// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), which no registry serves: the members this app calls.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

/** A view model that tells its screen when to show and hide the loading dialog. */
open class BaseViewModel : ViewModel() {

    val loadingChange = UiLoadingChange()

    class UiLoadingChange {
        /** Show the loading dialog with this message. */
        val showDialog = EventLiveData<String>()

        /** Hide the loading dialog. */
        val dismissDialog = EventLiveData<Boolean>()
    }
}
