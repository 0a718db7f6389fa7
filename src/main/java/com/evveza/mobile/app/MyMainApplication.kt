/*
 * Initializes process-wide services when the application starts. onCreate runs its steps in order:
 * it records the application context and activity lifecycle callbacks in AppContextHolder, sets
 * the file provider authority, starts MMKV storage, creates the shared AppViewModel, installs
 * MultiDex when the VM lacks native support, registers the global LoadSir page states, and finally
 * applies Remote Config settings and starts a fetch chain. The companion appViewModel is lateinit,
 * so reading it before onCreate has run throws.
 */
package com.evveza.mobile.app

import android.app.Activity
import android.app.Application
import android.content.pm.ApplicationInfo
import android.util.Log
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.kelin.apkUpdater.exception.UninitializedException
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.tencent.mmkv.MMKV
import continuations.NullResultContinuation
import fetching.FetchContinuation
import firebase.ConfigCallable
import app.ui.EmptyStateCallback
import app.ui.ErrorStateCallback
import app.ui.LoadingStateCallback
import me.hgj.jetpackmvvm.base.BaseApp
import multidex.MultiDexCompat
import remoteconfig.ConfigListener
import remoteconfig.ConfigSettings
import remoteconfig.RemoteConfigHelper
import updater.AppContextHolder
import updater.FileProviderConfig
import java.io.File

class MyMainApplication : BaseApp() {
    companion object{
        lateinit var appViewModel:AppViewModel
    }
    override fun onCreate() {
        super.onCreate()
        // For example "com.evveza.mobile.fileProvider".
        val fileProvider = packageName + ".fileProvider"
        val appContext = applicationContext
        AppContextHolder.context = appContext
        // Checked after the assignment, so a null context is still stored in the holder before
        // startup aborts with UninitializedException.
        if (appContext == null) {
            throw UninitializedException()
        }
        (appContext as Application).registerActivityLifecycleCallbacks(AppContextHolder.ActivityCallbacks())
        FileProviderConfig.fileProvider = fileProvider
        // MMKV files are kept in an mmkv subfolder of the app's private files directory.
        MMKV.initialize(filesDir.absolutePath + "/mmkv")

        appViewModel = getAppViewModelProvider().get(AppViewModel::class.java)

        Log.i("MultiDex", "Installing application")
        if (MultiDexCompat.isVmMultidexCapable) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.")
        } else {
            // A RuntimeException or null ApplicationInfo, as on a test Context, skips patching;
            // any other failure during installation is rethrown and stops startup.
            run install@{
                try {
                    var info: ApplicationInfo? = null
                    try {
                        info = applicationInfo
                    } catch (e: RuntimeException) {
                        Log.w(
                            "MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e
                        )
                    }
                    if (info == null) {
                        Log.i(
                            "MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled."
                        )
                        // Leaves only the labelled run block, so the rest of onCreate still runs
                        // and "install done" is not logged.
                        return@install
                    }
                    MultiDexCompat.doInstallation(this, File(info.sourceDir), File(info.dataDir))
                } catch (e: Exception) {
                    Log.e("MultiDex", "MultiDex installation failure", e)
                    throw RuntimeException("MultiDex installation failed (${e.message}).")
                }
                Log.i("MultiDex", "install done")
            }
        }

        LoadSir.beginBuilder()
            .addCallback(LoadingStateCallback())
            .addCallback(ErrorStateCallback())
            .addCallback(EmptyStateCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()

        // setup Firebase
        val mFirebaseRemoteConfig = RemoteConfigHelper.getInstance()

        val settingsBuilder = ConfigSettings.Builder()
        // Allows a new fetch at most every 10 seconds; the settings are applied on the Remote
        // Config executor rather than on the main thread.
        settingsBuilder.minimumFetchIntervalInSeconds = 10L
        val configSettings = ConfigSettings(settingsBuilder)
        Tasks.call(mFirebaseRemoteConfig.executor, ConfigCallable(mFirebaseRemoteConfig, configSettings, 1))

        // fetch with the stored minimum interval, then activate
        val fetchHandler = mFirebaseRemoteConfig.fetchHandler
        // Uses the interval saved in Remote Config metadata, falling back to the library default
        // when none has been stored yet.
        val minimumFetchInterval = fetchHandler.frcMetadata.frcMetadata.getLong(
            "minimum_fetch_interval_in_seconds",
            ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS
        )
        // Starting from the cached fetched configs, the fetch continuation runs on the fetch
        // executor, its result is discarded, and ConfigListener then runs once on success and
        // again on completion.
        fetchHandler.fetchedConfigsCache.get()
            .continueWithTask(fetchHandler.executor, FetchContinuation(fetchHandler, minimumFetchInterval, 2))
            .onSuccessTask(NullResultContinuation.INSTANCE)
            .onSuccessTask(mFirebaseRemoteConfig.executor, ConfigListener(mFirebaseRemoteConfig))
            .addOnCompleteListener(Activity(), ConfigListener(mFirebaseRemoteConfig))

    }

}
