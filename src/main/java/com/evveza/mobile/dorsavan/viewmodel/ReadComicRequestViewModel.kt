/*
 * Empty view model that adds nothing to what BaseViewModel provides.
 */
package com.evveza.mobile.dorsavan.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ReadComicRequestViewModel : BaseViewModel()
