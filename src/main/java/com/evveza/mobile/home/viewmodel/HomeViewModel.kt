/*
 * A view model with no state or behaviour beyond BaseViewModel.
 */
package com.evveza.mobile.home.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class HomeViewModel : BaseViewModel()
