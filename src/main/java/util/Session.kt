package util

import com.evveza.mobile.model.profile.UserInfo2
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/** The signed-in user, kept as JSON under "user"; null forgets it. */
fun setUser(user: UserInfo2?) {
    MMKV.defaultMMKV().encode("user", user?.let { Gson().toJson(it) })
}

/** The session token the backend gave at login, under "myToken". */
fun setToken(token: String?) {
    MMKV.defaultMMKV().encode("myToken", token)
}

/** Whether a user is signed in, under "login". */
fun setIsLogin(isLogin: Boolean) {
    MMKV.defaultMMKV().encode("login", isLogin)
}
