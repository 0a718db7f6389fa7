package livedata

import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

/** An event LiveData that may be told to take null values. */
class StateLiveData<T> : EventLiveData<T>() {
    class Builder<T> {
        var allowNullValue = false

        fun build() = StateLiveData<T>().also { it.isAllowNullValue = allowNullValue }
    }
}
