package com.evveza.mobile

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.evveza.mobile.app.network.getApiService2
import com.evveza.mobile.home.MainActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer
import java.nio.file.Paths
import java.util.concurrent.TimeUnit

/**
 * Base of the tests that run the app as a user does: a fresh backend stand-in on a free port of 127.0.0.1 for
 * each test, the app pointed at it, MainActivity started as the launcher path starts it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: StubServer

    @Before
    fun startBackend() {
        server = StubServer.start(0, Paths.get("stubs/server/seed.json"))
        System.setProperty("api.base.url", server.baseUrl())
    }

    @After
    fun stopBackend() {
        server.stop()
        System.clearProperty("api.base.url")
    }

    /** Signs in through the backend and keeps the session as the login screen keeps it (login/LoginSuccessHandler). */
    fun signIn(username: String = "demo", password: String = "demo1234") {
        val user = runBlocking { getApiService2().login(username, password) }.data
        util.setUser(user)
        util.setIsLogin(true)
        util.setToken(user.token)
        MMKV.defaultMMKV().encode("userID", user.profile.userID)
        MMKV.defaultMMKV().encode("myXu", user.profile.tinhThach.toInt())
    }

    /** What startMain started, ended after the test: the app-wide view model outlives a test (appsetup keeps it in a
     *  lazy), so a screen left running would answer the next test's events too. */
    private val started = ArrayList<ActivityController<MainActivity>>()

    @After
    fun endActivities() = started.forEach { it.pause().stop().destroy() }

    fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().also { started.add(it) }.get().also { settle() }

    companion object {
        /** Runs the main thread's work and lets the backend answer, one simulated second. */
        @JvmStatic
        fun settle() {
            repeat(10) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(50)
            }
        }

        @JvmStatic
        fun nav(activity: MainActivity): NavController = Navigation.findNavController(activity, R.id.host_fragment)

        /** The fragment the navigation host shows. */
        @JvmStatic
        fun current(activity: MainActivity): Fragment =
            activity.supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
    }
}
