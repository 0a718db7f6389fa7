/*
 * Hosts the app's navigation and does its start-up work. It applies the saved night mode and
 * theme, subscribes to a push topic, and checks a stored update description that may lead to an
 * update dialog. It also requests notification and storage permissions and calls into a native
 * library. onCreate sets the theme before super.onCreate, then runs the update check, then the
 * native calls, while the initView override registers the back handler, the notification channel
 * and the storage request. The lazily built updateManager carries an UpdateResultListener that
 * turns update failures into toasts. onStart stores a job on mainController and onStop cancels it,
 * so the two stay paired.
 */
package com.evveza.mobile.home

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation

import app.databinding.MainActivityBinding
import appsetup.getAppViewModel
import appsetup.createDefaultChannel
import baseui.CachedVmVbActivity

import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.firebase.messaging.FirebaseMessaging
import com.evveza.mobile.R
import com.evveza.mobile.home.viewmodel.MainViewModel

import controller.MainController

import com.kelin.apkUpdater.ActivityStackManager
import com.kelin.apkUpdater.ApkUpdater
import com.kelin.apkUpdater.SignatureType
import com.kelin.apkUpdater.UpdateHelper
import com.kelin.apkUpdater.UpdateInfoImpl
import com.kelin.apkUpdater.UpdateType
import com.kelin.apkUpdater.callback.IUpdateCallback

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import manager.AppManager

import nativebind.SysBindStore

import org.json.JSONObject

import settings.ThemeSettings

import update.UpdateInfoProvider

class MainActivity : CachedVmVbActivity<MainViewModel, MainActivityBinding>(), MainController.Callback {

    /**
     * Constructed with this activity for both arguments; the activity itself implements
     * MainController.Callback.
     */
    val mainController = MainController(this, this)

    companion object {
        const val DEFAULT_INDEX = 0

        // Loads the native library when the class is first initialized, before onCreate can call
        // sysbindf and sysbindo2; if loading fails, class initialization fails with it.
        init {
            System.loadLibrary("hellondk")
        }
    }


    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started; its result callback is empty, so a grant or denial changes
     * nothing here.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {}


    /**
     * Time in milliseconds of the last back press that showed the exit toast; it starts at zero,
     * so the first press on the start screen always shows the toast.
     */
    private var lastBackPressedTime: Long = 0
    override fun initView(savedInstanceState: Bundle?) {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // On the main fragment, or with no destination, a first press shows a toast and a
                // second press within 2000 ms finishes the activity; anywhere else the press
                // navigates up. Example: presses at t and t+1500 exit, while presses at t and
                // t+2500 only show the toast again and restart the window.
                override fun handleOnBackPressed() {
                    val navController = Navigation.findNavController(this@MainActivity, R.id.host_fragment)
                    if (navController.currentDestination == null || navController.currentDestination!!.id == R.id.mainfragment) {
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - lastBackPressedTime > 2000) {
                            val text = "Nhấn để thoát ứng dụng"
                            // Show the toast on the main thread
                            val showToast = Runnable { ToastUtils.showShort(text) }
                            // Runs the toast directly on the main thread; from any other thread it
                            // is posted to the main handler instead.
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                showToast.run()
                            } else {
                                ThreadUtils.getMainHandler().post(showToast)
                            }
                            // Stamped after the toast, so the 2000 ms window counts from this
                            // press.
                            lastBackPressedTime = System.currentTimeMillis()
                        } else {
                            finish()
                        }
                    } else {
                        navController.navigateUp()
                    }
                }
            },
        )


        // Notification channels exist only from API 26, so older versions skip this; the channel
        // id comes from a string resource and the channel is created with low importance.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val channelId = getString(R.string.default_notification_channel_id)
            val channelName = "m2 truyen channel name"
            val notificationManager = getSystemService(NotificationManager::class.java)
            val channel =
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
            notificationManager?.createNotificationChannel(channel)
        }


        // Asks for read storage only when it is not yet granted; 3009 is the request code matched
        // again in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                3009
            )
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Night mode and theme are set before super.onCreate so they apply to everything created after
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AppCompatDelegate.setDefaultNightMode(ThemeSettings.nightMode)
        if (ThemeSettings.nightMode == AppCompatDelegate.MODE_NIGHT_YES) {
            setTheme(R.style.DSAppThemeDark)

        } else {
            setTheme(R.style.DSAppTheme)
        }
        super.onCreate(savedInstanceState)
        val firebaseMessaging = FirebaseMessaging.getInstance()

        // The completion listener is empty, so the outcome of the topic subscription is ignored.
        firebaseMessaging.subscribeToTopic("m2truyen").addOnCompleteListener {
        }


        // Reading the instance only forces its creation; the value itself is discarded.
        AppManager.instance

        // Parses the stored update JSON when it is non-empty and has a non-empty downLoadsUrl.
        // versionCode, versionName, updateTitle and updateContent must then all exist, because the
        // JSONObject getters throw JSONException for a missing key; malformed JSON throws from the
        // constructor.
        run {
            val jsonApkInfo = UpdateInfoProvider.getInstance().getApkInfoJson()
            if (jsonApkInfo.isNotEmpty()) {
                val jsonObject = JSONObject(jsonApkInfo)
                if (jsonObject.has("downLoadsUrl")) {
                    if (jsonObject.getString("downLoadsUrl") != "") {
                        val apkInfo = UpdateInfoImpl(
                            jsonObject.getString("downLoadsUrl"),
                            jsonObject.getInt("versionCode"),
                            jsonObject.getString("versionName"),
                            UpdateType.UPDATE_WEAK,
                            jsonObject.getString("updateTitle"),
                            jsonObject.getString("updateContent"),
                            SignatureType.MD5,
                            "",
                        )
                        val type = UpdateType.UPDATE_WEAK
                        val updater = updateManager
                        // Compares against the installed version code. Example: stored 12 against
                        // installed 12 reports success with the current version name and completes
                        // without a dialog, while stored 13 continues into the update path.
                        if (apkInfo.versionCode <= updater.localVersionCode.value) {
                            // No newer version than the installed one
                            val callback = updater.callback
                            if (callback != null) {
                                callback.onSuccess(updater.localVersionName(), type)
                                callback.onCompleted()
                            }
                        } else {
                            // Stores the new info; canSkipVersion false is passed on to the dialog
                            // below.
                            updater.updateInfo = apkInfo
                            updater.canSkipVersion = false
                            if (TextUtils.isEmpty(apkInfo.downLoadsUrl)) {
                                val callback = updater.callback
                                if (callback != null) {
                                    callback.onFailed(false, false, updater.localVersionName(), updater.updateType())
                                    callback.onCompleted()
                                }
                            } else {
                                // Marks the updater as checked with a newer version available and
                                // sets automatic install.
                                updater.haveNewVersion = true
                                updater.autoInstall = true
                                updater.isChecked = true
                                val apkPath = UpdateHelper.getApkPathFromSp(updater.context)
                                val context = updater.context
                                // Reuse an already downloaded apk of the same version
                                if (context.getSharedPreferences("com_kelin_apkUpdater_config", Context.MODE_PRIVATE)
                                        .getInt("com.kelin.apkUpdater.sp_key_download_apk_version_code", -1) == apkInfo.versionCode
                                    && UpdateHelper.getApkPathFromSp(updater.context).endsWith(".apk", true)
                                    && File(apkPath).exists()
                                ) {
                                    // An apk saved for this same versionCode at an existing .apk
                                    // path is reused by marking it loaded; otherwise removeOldApk
                                    // clears the earlier download.
                                    updater.isLoaded = true
                                } else {
                                    UpdateHelper.removeOldApk(updater.context)
                                }
                                // The dialog appears only when the updater's activity stack has a
                                // top activity; with none, the state above is set but nothing is
                                // shown.
                                val activity = ActivityStackManager.stackTopActivity()
                                if (activity != null) {
                                    val dialogConfig = updater.requireUpdateInfo()
                                    updater.dialog.showUpdateDialog(
                                        activity,
                                        dialogConfig.versionName,
                                        dialogConfig.updateMessageTitle,
                                        dialogConfig.updateMessage,
                                        updater.updateType(),
                                        updater.canSkipVersion
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // From API 33, posting notifications needs a runtime grant. It is requested only when not
        // yet granted and no rationale is due, so after a denial that calls for a rationale it is
        // not asked for again here.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (!shouldShowRequestPermissionRationale(
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                ) {
                    permissionLauncher.launch(
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                }
            }
        }
        // Requests the messaging token; the completion listener ignores the result.
        firebaseMessaging.getToken().addOnCompleteListener {
        }



        // Order kept here: createDefaultChannel first, then the sysbindf bytes go into SysBindStore, and
        // only then is sysbindo2 called with this activity.
        createDefaultChannel(this)
        SysBindStore.bytes = sysbindf()
        // The Int returned by sysbindo2 is discarded.
        sysbindo2(this)


    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // Only request code 3009 is handled here; every other code goes to the superclass.
        when (requestCode) {
            3009 -> {

                // getOrNull covers an empty results array, which a cancelled request produces; a
                // denial only prints a message.
                val grantResult = grantResults.getOrNull(0)
                if (grantResult != null && grantResult == PackageManager.PERMISSION_DENIED) {
                    println("read_external_storage_permission_denied_message")
                }


            }

            else -> super.onRequestPermissionsResult(
                requestCode, permissions, grantResults
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // The coroutine body is empty; storing the job lets onStop cancel it.
        mainController.job = GlobalScope.launch(Dispatchers.Main) {
        }
    }

    override fun onStop() {
        super.onStop()
        // The safe call tolerates a job that is still null.
        mainController.job?.cancel()
    }


    /**
     * Implemented in the native library loaded by the companion init; it accepts any object and
     * returns an Int.
     */
    external fun sysbindo2(context: Any?): Int


    /**
     * Native method that returns a byte array, which onCreate stores in SysBindStore.
     */
    external fun sysbindf(): ByteArray


    /**
     * Receives updater results; only onFailed has any effect, showing a toast.
     */
    inner class UpdateResultListener : IUpdateCallback {


        override fun onFailed(
            isExistNewVersion: Boolean,
            isDownload: Boolean,
            curVersionName: String,
            updateType: UpdateType
        ) {

            // With isDownload true, a toast appears only when isExistNewVersion is false. With
            // isDownload false, a forced update shows a short toast, and any other type shows a
            // long one. Each message ends with the current version name.
            if (isDownload) {
                if (!isExistNewVersion) {
                    Toast.makeText(
                        applicationContext,
                        "Cập nhật bị huỷ bỏ！$curVersionName",
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                if (updateType == UpdateType.UPDATE_FORCE) {
                    Toast.makeText(
                        applicationContext,
                        "Bạn phải cập nhật phiên bản mới để tiếp tục sử dụng！$curVersionName",
                        Toast.LENGTH_SHORT
                    ).show()


                } else Toast.makeText(
                    applicationContext,
                    "Tải file update lỗi！$curVersionName",
                    Toast.LENGTH_LONG
                ).show()
            }
        }


        override fun onSuccess(
            curVersionName: String, updateType: UpdateType
        ) {


        }


        override fun onCompleted() {

        }

    }

    /**
     * Built on first access in onCreate; the builder only holds the listener, and ApkUpdater
     * receives null for its other two arguments.
     */
    private val updateManager by lazy {
        val builder = ApkUpdater.Builder()
        builder.callback = UpdateResultListener()
        ApkUpdater(null, builder.callback, null)
    }

    override fun createObserver() {

    }

    /**
     * Increments the shared status value that MainFragment observes; if status holds null, the
     * safe call leaves it null.
     */
    override fun onBadgeUpdate(text: String?) {
        println("1")
        getAppViewModel().status.value = getAppViewModel().status.value?.plus(1)
    }

    override fun onSyncComplete() {
        println("2")
    }

}
