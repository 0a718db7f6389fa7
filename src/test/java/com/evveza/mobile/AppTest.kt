package com.evveza.mobile

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.evveza.mobile.app.network.getApiService2
import com.evveza.mobile.home.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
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

/** The views under root, depth first. */
fun views(root: View): List<View> =
    listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

/** The shown texts under root, one a line. */
fun texts(root: View): String = views(root).filterIsInstance<TextView>().filter { it.isShown }.joinToString("\n") { it.text }

/** The root view of the dialog shown last. */
fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

fun toast(): String? = ShadowToast.getTextOfLatestToast()

/** The screen the navigation host shows. */
fun MainActivity.screen(): View = AppTest.current(this).requireView()

fun MainActivity.at(): Int = AppTest.nav(this).currentDestination!!.id

/** Taps the shown view with this text (or the nearest ancestor that takes the click) and lets the app answer. */
fun View.tap(text: String) {
    val v = views(this).filterIsInstance<TextView>().first { it.text.toString() == text && it.isShown && clicker(it) != null }
    clicker(v)!!.performClick()
    AppTest.settle()
}

private fun clicker(v: View): View? = if (v.hasOnClickListeners() || v is CompoundButton) v else (v.parent as? View)?.let { clicker(it) }

/** The field whose hint is this. */
fun View.field(hint: String): EditText = views(this).filterIsInstance<EditText>().first { it.hint?.toString() == hint }

fun View.type(hint: String, text: String) = field(hint).setText(text)

/** The Me tab of the main screen. */
fun MainActivity.meTab(): View {
    AppTest.nav(this).popBackStack(R.id.mainfragment, false)
    AppTest.settle()
    screen().findViewById<BottomNavigationView>(R.id.mainBottom)!!.selectedItemId = R.id.tab_me
    AppTest.settle()
    return screen()
}

val kv: MMKV get() = MMKV.defaultMMKV()

/** Runs check until it holds, letting the app and the backend answer in between (a few seconds at most). */
fun eventually(check: () -> Unit) {
    repeat(15) {
        try {
            return check()
        } catch (e: Throwable) {
            AppTest.settle()
        }
    }
    check()
}

/** Opens a row of the Me tab as a tap does. */
fun openMeRow(activity: MainActivity, row: Int) {
    activity.meTab().findViewById<View>(row).performClick()
    AppTest.settle()
}

/** The texts of the dialog or sheet shown last, while it shows. */
fun dialogTexts(): String = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { texts(it.window!!.decorView) } ?: ""

/** The rows a list shows, laid out as on screen. */
fun rows(list: RecyclerView): List<String> = (0 until list.childCount).map { texts(list.getChildAt(it)).replace("\n", " | ") }.filter { it.isNotEmpty() }

fun coins(token: String = "demo-token-0001"): Int = runBlocking { getApiService2().kichHoat(token) }.data.profile.tinhThach.toInt()
