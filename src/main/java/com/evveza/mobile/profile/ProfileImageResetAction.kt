/*
 * Callback that signs the user out on MeFragment: it hides the profile border, resets the profile
 * image, and clears the stored login flag, token, user and the shared userInfo value.
 */
package com.evveza.mobile.profile

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import appsetup.getAppViewModel
import util.resetImage
import util.setIsLogin
import util.setToken
import util.setUser

internal class ProfileImageResetAction(
    private val fragment: MeFragment,
) : () -> Unit {
    override fun invoke() {
        // requireView throws if the fragment has no view, so this may run only while the view
        // exists.
        fragment.requireView().findViewById<AppCompatImageView>(com.evveza.mobile.R.id.imgProfileBoder).visibility = View.GONE
        val imgProfile = fragment.requireView().findViewById<AppCompatImageView>(com.evveza.mobile.R.id.imgProfile)
        imgProfile.resetImage()
        setIsLogin(false)
        setToken("")
        setUser(null)
        getAppViewModel().userInfo.value = null
    }
}
