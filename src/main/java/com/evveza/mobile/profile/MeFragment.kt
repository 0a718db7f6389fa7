/*
 * Shows a profile screen for either a signed-in user or a guest, reading the login flag, coin
 * count and cached user JSON from MMKV's default store. initView binds the view model and a click
 * handler, sets up the auto-VIP and dark-mode switches, and shows or hides help rows based on the
 * config's links JSON. lazyLoadData either requests fresh user info through RequestMeViewModel or
 * fills in guest placeholders. createObserver attaches observers to that request result and to
 * app-wide values. updateUserUi switches between the logged-in and logged-out rows and applies the
 * stored profile's name, title colour and frame image; it calls requireView, so the view must
 * already exist.
 */
package com.evveza.mobile.profile

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import appsetup.getAppViewModel

import com.google.gson.Gson
import com.evveza.mobile.R
import com.evveza.mobile.app.AppViewModel
import com.evveza.mobile.model.profile.UserInfo2
import com.evveza.mobile.other.PolicyActivity
import com.evveza.mobile.profile.viewmodel.MeViewModel
import com.evveza.mobile.profile.viewmodel.RequestMeViewModel
import com.tencent.mmkv.MMKV

import config.AppConfig

import app.databinding.MeFragmentBinding

import app.profile.listeners.GuideClickListener
import app.profile.listeners.LinkClickListener
import app.profile.listeners.ProfileStateObserver
import app.profile.listeners.UserInfoObserver

import login.CheckedChangeListener

import me.hgj.jetpackmvvm.demo.app.base.BaseFragment

import org.json.JSONObject

import settings.ThemeSettings

import util.loadImage

class MeFragment : BaseFragment<MeViewModel, MeFragmentBinding>() {
    /**
     * Scoped to this fragment by viewModels(), so it is separate from the app-wide AppViewModel
     * read in createObserver.
     */
    val requestViewModel: RequestMeViewModel by viewModels()
    var loaded: Boolean = false

    // Click handler bound to the layout; opens the given page in PolicyActivity
    inner class PolicyLauncher {
        @JvmField val fragment = this@MeFragment
        fun openPolicy(link: String, title: String?) {
            val intent = Intent(activity, PolicyActivity::class.java)
            // title may be null and is passed on unchanged; only link is non-null in the
            // signature.
            intent.putExtra("PAGE_TITLE", title)
            intent.putExtra("PAGE_LINK", link)
            startActivity(intent)
        }
    }



    override fun createObserver() {
        // The request result is tied to viewLifecycleOwner, so it stops being observed when the
        // view is destroyed, while the two app-wide values go through observeInFragment. The same
        // observer classes are reused with different second arguments for different sources.
        requestViewModel.userInfoResult.observe(viewLifecycleOwner, UserInfoObserver(this, 0))
        val appViewModel: AppViewModel = getAppViewModel()
        appViewModel.count.observeInFragment(this, ProfileStateObserver(this, 0))
        appViewModel.userInfo.observeInFragment(this, UserInfoObserver(this, 1))

        requestViewModel.autoUnlockLiveData.observe(viewLifecycleOwner, ProfileStateObserver(this, 1))
    }

    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)

        mDatabind.setClickHandler(PolicyLauncher())
        // Pull-to-refresh is turned off: the spinner is cleared and the gesture is disabled, so
        // fresh data only arrives through lazyLoadData and the observers.
        requireView().findViewById<SwipeRefreshLayout>(R.id.me_swipe).isRefreshing = false
        requireView().findViewById<SwipeRefreshLayout>(R.id.me_swipe).isEnabled = false
        // Called only here in initView, after the view exists, because updateUserUi relies on
        // requireView, which throws without one.
        updateUserUi()

        // The stored flag is applied before the listener is attached, so setting the initial state
        // does not fire CheckedChangeListener; "setIsAutoVIP" reads as false when it has never
        // been written.
        requireView().findViewById<SwitchCompat>(R.id.scOpenVipAuto).isChecked =  MMKV.defaultMMKV().decodeBool("setIsAutoVIP",false)
        requireView().findViewById<SwitchCompat>(R.id.scOpenVipAuto).setOnCheckedChangeListener(CheckedChangeListener(this, 4))

        // Only MODE_NIGHT_YES shows as checked; follow-system or unspecified modes show unchecked,
        // and a toggle then replaces them with an explicit YES or NO. As above, the state is set
        // before the listener is attached.
        requireView().findViewById<SwitchCompat>(R.id.enableDarkMode).isChecked = (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES)
        requireView().findViewById<SwitchCompat>(R.id.enableDarkMode).setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            val mode = if (isChecked) {
                AppCompatDelegate.MODE_NIGHT_YES
            } else {
                AppCompatDelegate.MODE_NIGHT_NO
            }
            // The choice is saved in ThemeSettings before it is applied; setDefaultNightMode can
            // recreate the activity, which rebuilds this view and re-reads the mode for the
            // switch.
            ThemeSettings.nightMode = mode
            AppCompatDelegate.setDefaultNightMode(mode)
        })

    // Each help row is shown only when the config holds a non-empty link for it
    val dieu_khoan_huong_dan  =   AppConfig.getInstance().getLinksJson()
       // An empty string skips all four rows, leaving them as the layout declares them, and a
       // missing key leaves that one row untouched. JSONObject throws JSONException on text that
       // is not valid JSON, and nothing here catches it.
       if(dieu_khoan_huong_dan.isNotEmpty()) {
           if (JSONObject(dieu_khoan_huong_dan).has("link_dieu_khoan")) {
              val link_dieu_khoan =  JSONObject(dieu_khoan_huong_dan).get("link_dieu_khoan")
               // get returns Any, so this compares the value against the string ""; a number or a
               // JSON null is never equal to it, so the row is still shown with that value as its
               // link.
               if(link_dieu_khoan!="") {
                   requireView().findViewById<LinearLayout>(R.id.llDieuKhoan).visibility =
                       View.VISIBLE
                   requireView().findViewById<LinearLayout>(R.id.llDieuKhoan)
                       .setOnClickListener(LinkClickListener(
                           this, link_dieu_khoan, 0))
               }else{
                   requireView().findViewById<LinearLayout>(R.id.llDieuKhoan).visibility =
                       View.GONE
               }
            }

           if (JSONObject(dieu_khoan_huong_dan).has("link_huong_dan")) {
               val link_huong_dan =  JSONObject(dieu_khoan_huong_dan).get("link_huong_dan")
               if(link_huong_dan!="") {
                   requireView().findViewById<LinearLayout>(R.id.llHuongDanSuDung).visibility =
                       View.VISIBLE
                   requireView().findViewById<LinearLayout>(R.id.llHuongDanSuDung)
                       .setOnClickListener(GuideClickListener(
                           this, link_huong_dan, 0))
               }else{
                   requireView().findViewById<LinearLayout>(R.id.llHuongDanSuDung).visibility =
                       View.GONE
               }
           }

           // The link_fb and link_download rows follow the same pattern, each with its own
           // listener type and second argument.
           if (JSONObject(dieu_khoan_huong_dan).has("link_fb")) {
               val link_fb =  JSONObject(dieu_khoan_huong_dan).get("link_fb")
               if(link_fb!="") {
                   requireView().findViewById<LinearLayout>(R.id.llHoTroFB).visibility =
                       View.VISIBLE
                   requireView().findViewById<LinearLayout>(R.id.llHoTroFB)
                       .setOnClickListener(LinkClickListener(
                           this, link_fb, 1))
               }else{
                   requireView().findViewById<LinearLayout>(R.id.llHoTroFB).visibility =
                       View.GONE
               }
           }

           if (JSONObject(dieu_khoan_huong_dan).has("link_download")) {
               val link_download =  JSONObject(dieu_khoan_huong_dan).get("link_download")
               if(link_download!="") {
                   requireView().findViewById<LinearLayout>(R.id.llLinkTaiApp).visibility =
                       View.VISIBLE
                   requireView().findViewById<LinearLayout>(R.id.llLinkTaiApp)
                       .setOnClickListener(GuideClickListener(
                           this, link_download, 1))
               }else{
                   requireView().findViewById<LinearLayout>(R.id.llLinkTaiApp).visibility =
                       View.GONE
               }
           }
       }

    }

    override fun lazyLoadData() {

        System.out.println("ddmmm");
           // The "login" flag picks the path: when it is true, the info is fetched and arrives
           // through the userInfoResult observer; otherwise guest placeholders are set without a
           // request and badgeCount is reset to 0.
           if(MMKV.defaultMMKV().decodeBool("login",false)){
              requestViewModel.getUserInfo()
           }else{
               mViewModel.guestName.set("Khách thập phương")
               mViewModel.homelessText.set("Vô gia cư")
               mViewModel.badgeCount.set(0)
           }
    }

    @SuppressLint("SetTextI18n")
    fun updateUserUi() {
        // Toggle the view displayed depending if the user is logged in or not
        if(MMKV.defaultMMKV().decodeBool("login",false)){
            // The coin count comes from "myXu" and is 0 when absent; the same value feeds
            // badgeCount below.
            requireView().findViewById<TextView>(R.id.me_integral).text = MMKV.defaultMMKV().decodeInt("myXu",0).toString()
            // Both branches set the same ten rows to opposite visibilities, so a row added to one
            // branch needs its counterpart in the other.
            requireView().findViewById<LinearLayout>(R.id.ll_login).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_register).visibility = View.GONE

            requireView().findViewById<LinearLayout>(R.id.ll_nap_xu).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_logout).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_doi_thong_tin).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_doi_mat_khau).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_lic_su_nap).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_nhan_thuong).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_thong_bao).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_mo_chuong_vip).visibility = View.VISIBLE

            // The profile comes from the cached "user" JSON, not from a request; an absent or
            // empty string leaves user null, which skips all profile styling and keeps the
            // previous name and title.
            val user_json = MMKV.defaultMMKV().decodeString("user");
            var user: UserInfo2? = null
            if(!TextUtils.isEmpty(user_json)){
                user = Gson().fromJson(user_json,UserInfo2::class.java)
            }
            if(user!=null){
                // MauDanhHieu is a colour string Color.parseColor accepts, for example "#FF0000".
                // Any other value leaves the text colours as they were.
                try {
                    requireView().findViewById<TextView>(R.id.me_info).setTextColor(Color.parseColor(user.profile.MauDanhHieu))
                    requireView().findViewById<TextView>(R.id.me_name).setTextColor(Color.parseColor(user.profile.MauDanhHieu))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mViewModel.guestName.set(user.profile.TenTaiKhoan)
                mViewModel.homelessText.set(user.profile.DanhHieu)
                mViewModel.badgeCount.set(MMKV.defaultMMKV().decodeInt("myXu",0))
                // An empty frame URL hides the border image. Otherwise the image is made visible
                // before loading, so a failed load still leaves it visible, with only a printed
                // stack trace.
                if(user.profile.KhungDanhHieu==""){
                    requireView().findViewById<AppCompatImageView>(R.id.imgProfileBoder).visibility= View.GONE
                }else {
                    try {
                        requireView().findViewById<AppCompatImageView>(R.id.imgProfileBoder).visibility =
                            View.VISIBLE
                        loadImage(
                            requireView().findViewById<AppCompatImageView>(R.id.imgProfileBoder),
                            Uri.parse(user.profile.KhungDanhHieu),
                            false
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }else{
            // When logged out, only the login and register rows are shown; the name and title text
            // are left to the guest placeholders set in lazyLoadData.
            requireView().findViewById<LinearLayout>(R.id.ll_login).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_register).visibility = View.VISIBLE

            requireView().findViewById<LinearLayout>(R.id.ll_nap_xu).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_logout).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_doi_thong_tin).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_doi_mat_khau).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_lic_su_nap).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_nhan_thuong).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_thong_bao).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_mo_chuong_vip).visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
