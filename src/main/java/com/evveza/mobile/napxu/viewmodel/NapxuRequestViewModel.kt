/*
 * Declares a view model with no state or requests of its own.
 */
package com.evveza.mobile.napxu.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class NapxuRequestViewModel() : BaseViewModel() {
}
