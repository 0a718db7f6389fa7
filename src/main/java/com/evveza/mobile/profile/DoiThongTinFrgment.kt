/*
 * Screen for editing profile details. On view setup it binds the view model and a click handler,
 * sets up the toolbar and image buttons, and prefills fields from a JSON user record stored in
 * MMKV under "user". createObserver connects two result streams from a separate fragment-scoped
 * view model to observers that live only as long as the view. Images chosen in the gallery go
 * through pickImageLauncher and are kept in avatarUri.
 */
package com.evveza.mobile.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.observer.FragmentResultObserver
import app.profile.listeners.ProfileImageClickListener
import app.ui.observer.ObserverHolder
import com.evveza.mobile.R
import com.evveza.mobile.model.profile.Profile
import com.evveza.mobile.model.profile.UserInfo2
import com.evveza.mobile.profile.viewmodel.DoiThongTinViewModel
import com.evveza.mobile.profile.viewmodel.RequestMeViewModel
import com.tencent.mmkv.MMKV
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.databinding.ChangeInfoBinding
import unnamed.setupToolbar
import com.google.gson.Gson
import me.hgj.jetpackmvvm.demo.app.base.BaseFragment
import me.hgj.jetpackmvvm.ext.nav

class DoiThongTinFrgment : BaseFragment<DoiThongTinViewModel, ChangeInfoBinding>() {
    /**
     * Fragment-scoped and separate from mViewModel; it supplies only the update results observed
     * in createObserver.
     */
    val requestMeViewModel: RequestMeViewModel by viewModels()

    /**
     * Stays null until a gallery pick returns RESULT_OK with a non-null Uri.
     */
    var avatarUri: Uri? = null

    companion object {
        const val defaultFlag = 0
    }

    override fun initView(state: Bundle?) {
        // Data Binding
        mDatabind.viewModel = mViewModel
        mDatabind.handler = ClickHandler()

        // Setup Toolbar
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.setupToolbar("Đổi thông tin") { nav().navigateUp() }

        // Both image buttons use the same listener type, given this fragment and a different
        // integer (0 here, 1 for btnChangeAvatar).
        requireView().findViewById<TextView>(R.id.btnChonAnh).setOnClickListener(ProfileImageClickListener(this, 0))

        // Tapping the profile image leaves the screen, just as the toolbar's back action does.
        mDatabind.profileImage.setOnClickListener {
            nav().navigateUp()
        }
        requireView().findViewById<TextView>(R.id.btnChangeAvatar).setOnClickListener(ProfileImageClickListener(this, 1))
        val mmkv: MMKV = MMKV.defaultMMKV()
        var userJson: String? = mmkv.decodeString("user")
        var userInfo2: UserInfo2? = null
        // With no stored record, userInfo2 stays null and the fields keep their defaults.
        if (!TextUtils.isEmpty(userJson)) {
            val gson = Gson()
            userInfo2 = gson.fromJson(userJson, UserInfo2::class.java)
        }
        val profile: Profile? = userInfo2?.profile
        if (profile != null) {
            println("không null")
            mViewModel.nickname.set(profile.TenTaiKhoan)
            // Null DiaChi or SoDienThoai values become empty strings; TenTaiKhoan is set as it is.
            mViewModel.confirmPassword.set(profile.DiaChi ?: "")
            mViewModel.newPassword.set(profile.SoDienThoai ?: "")
        } else {
            println("null")
        }

    }

    override fun createObserver() {
        // Observers are tied to viewLifecycleOwner so they are removed when the view is destroyed.
        requestMeViewModel.updateResult.observe(viewLifecycleOwner, FragmentResultObserver(this, 11))
        requestMeViewModel.updateAvatarResult.observe(viewLifecycleOwner, ObserverHolder(this, 10))
    }

    // Click handler bound to the layout
    inner class ClickHandler {
        @JvmField val fragment = this@DoiThongTinFrgment

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun openGallery() {
        // Picks from any image MIME type; the chosen item arrives later in the pickImageLauncher
        // callback.
        val intent = Intent(Intent.ACTION_PICK, null)
        intent.type = "image/*"
        pickImageLauncher.launch(intent)
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * constructed, before it is started, as the Activity Result API requires.
     */
    val pickImageLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val imageUri = it.data?.data
            if (imageUri != null) {
                avatarUri = imageUri
            }
        }
    }


}
