/*
 * Adds nothing to BaseViewModel and serves only as PolicyActivity's view model type.
 */
package com.evveza.mobile.other

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class PolicyViewModel : BaseViewModel(){



}
