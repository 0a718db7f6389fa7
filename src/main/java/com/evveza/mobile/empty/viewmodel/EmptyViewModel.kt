/*
 * Both view model types add nothing to BaseViewModel.
 */
package com.evveza.mobile.empty.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class EmptyViewModel : BaseViewModel()
