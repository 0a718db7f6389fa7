/*
 * Seeds four replies from a second account onto comment cm5 of story 102, then checks the Me badge
 * count. It then checks that the notifications screen loads six rows first, newest reply first,
 * and the rest on scrolling. Afterwards the server reports no unread notifications.
 */
package com.evveza.mobile

import androidx.recyclerview.widget.RecyclerView
import com.evveza.mobile.app.network.getApiService2
import com.evveza.mobile.thongbao.ThongBaoFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class NotificationsTest : AppTest() {
    @Test
    fun notificationsListPageByPageAndTheBadgeShowsTheUnreadCount() {
        // Four new replies on top of the three unread the badge otherwise shows give the 7 checked
        // below.
        repeat(4) { runBlocking { getApiService2().ReplyComment("token-u2", "102", "cm5", "Cảm ơn $it") } }
        signIn()
        val activity = startMain()
        // The bottom bar is found inside the current fragment's view.
        val bottom = current(activity).requireView().findViewById<BottomNavigationView>(R.id.mainBottom)
        assertEquals(7, bottom.getBadge(R.id.tab_me)!!.number)

        openMeRow(activity, R.id.ll_thong_bao)
        val screen = current(activity) as ThongBaoFragment
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(6, screen.adapter.data.size)
        assertTrue(rows(list)[0], rows(list)[0].startsWith("Hoàng Minh đã trả lời bình luận của bạn trong truyện"))
        // Scrolling to position 6 asks for the next page, which holds only the seventh and last
        // row, the welcome message.
        list.smoothScrollToPosition(6)
        settle()
        assertEquals(7, screen.adapter.data.size)
        assertEquals("Chào mừng bạn đến với ứng dụng đọc truyện!", screen.adapter.data[6].Content)
        // The server's unread count is zero afterwards.
        assertEquals(0, runBlocking { getApiService2().getHomeDocTruyen("demo-token-0001") }.data.soThongBao)
    }
}
