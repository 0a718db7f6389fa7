package com.evveza.mobile

import com.evveza.mobile.app.network.getApiService2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubs.server.StubServer
import java.nio.file.Paths

/** The app's own client, built as the app builds it, against the backend stand-in. */
class BackendClientTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start(0, Paths.get("stubs/server/seed.json"))
        System.setProperty("api.base.url", server.baseUrl())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("api.base.url")
    }

    @Test
    fun logsInAndReadsTheHomeData() = runBlocking {
        val login = getApiService2().login("demo", "demo1234")
        assertTrue(login.isSucces())
        assertEquals("Độc Giả Demo", login.data.profile.TenTaiKhoan)

        val home = getApiService2().getHomeDocTruyen(login.data.token)
        assertTrue(home.isSucces())
        assertFalse(home.data.moicapnhat.isEmpty())
        assertFalse(home.data.gallery.isEmpty())
    }
}
