package com.evveza.mobile

import com.evveza.mobile.app.network.getApiService2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The app's own client, built as the app builds it, against the backend stand-in. */
class BackendClientTest : AppTest() {
    @Test
    fun logsInAndReadsTheHomeData() = runBlocking {
        val login = getApiService2().login("demo", "demo1234")
        assertTrue(login.isSucces())
        assertEquals("Độc Giả Demo", login.data.profile.TenTaiKhoan)

        // The home call takes the token the login returned.
        val home = getApiService2().getHomeDocTruyen(login.data.token)
        assertTrue(home.isSucces())
        assertFalse(home.data.moicapnhat.isEmpty())
        assertFalse(home.data.gallery.isEmpty())
    }
}
