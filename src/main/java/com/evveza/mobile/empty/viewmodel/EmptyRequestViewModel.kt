package com.evveza.mobile.empty.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Adds no members beyond BaseViewModel.
 */
class EmptyRequestViewModel : BaseViewModel()
