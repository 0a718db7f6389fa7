package com.evveza.mobile.profile

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import appsetup.getAppViewModel
import util.resetImage
import util.saveLoginState
import util.saveToken
import util.saveUser

internal class ProfileImageResetAction(
    private val fragment: MeFragment,
) : () -> Unit {
    /**
     * requireView throws if the fragment's view is not created. This clears the stored login flag,
     * token and user, and nulls the shared userInfo.
     */
    override fun invoke() {
        fragment.requireView().findViewById<AppCompatImageView>(com.evveza.mobile.R.id.imgProfileBoder).visibility = View.GONE
        val imgProfile = fragment.requireView().findViewById<AppCompatImageView>(com.evveza.mobile.R.id.imgProfile)
        imgProfile.resetImage()
        saveLoginState(false)
        saveToken("")
        saveUser(null)
        getAppViewModel().userInfo.value = null
    }
}
