/*
 * Checks the story comments screen through ReaderAreaTest, which supplies the openReader,
 * openDetail, view and tap helpers used here. rows reads the comment adapter as content and type
 * pairs, where the seed shows 1 for a top comment and 2 for a reply under it. post types into the
 * comment box and taps send. reply opens a row's reply sheet and sends from it. The tests cover
 * paging, posting, replying, length and empty checks, and refusal when logged out.
 */
package com.evveza.mobile

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.evveza.mobile.app.network.getApiService2
import com.evveza.mobile.comment.CommentFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The story's comments, opened from the reader's comment button. */
class CommentsTest : ReaderAreaTest() {
    private fun rows() = (current(activity) as CommentFragment).commentAdapter.data.map { it.commentContent to it.commentType }

    private fun post(text: String) {
        (view(R.id.etComment) as EditText).setText(text)
        tap(R.id.btnComment)
    }

    private fun reply(row: Int, text: String) {
        (view(R.id.recyclerView) as RecyclerView).findViewHolderForAdapterPosition(row)!!.itemView
            .findViewById<View>(R.id.llReplyComment).performClick()
        // Settling first makes the reply sheet the latest dialog before it is read.
        settle()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.etReplyComment).setText(text)
        sheet.findViewById<View>(R.id.btnReplyComment).performClick()
        settle()
    }

    @Test
    fun listsRepliesUnderTheirCommentLoadsMorePostsAndReplies() {
        signIn()
        // Six comments by another account fill the first page, so the seeded comment and its
        // replies show only after scrolling.
        runBlocking { repeat(6) { getApiService2().BinhLuan("token-u2", "101", "Bình luận số $it của truyện") } }
        openReader()
        tap(R.id.ibComment)
        assertEquals(6, rows().size) // page 1: six comments, newest first
        val list = view(R.id.recyclerView) as RecyclerView
        // Scrolling to the last row pages in the older comments. The seeded comment and its two
        // replies follow the first six rows.
        list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
        settle()
        assertEquals(listOf("Truyện hay quá, mong ra chương mới!" to 1, "Đồng ý, nét vẽ đẹp." to 2, "Chương 5 đáng tiền." to 2), rows().drop(6))

        post("Chương này vẽ đẹp quá!")
        assertEquals("", (view(R.id.etComment) as EditText).text.toString())
        // A new comment goes to the top as type 1, and the input is cleared.
        assertEquals("Chương này vẽ đẹp quá!" to 1, rows()[0])

        reply(0, "Cảm ơn bạn đã đồng ý nhé")
        // The reply to row 0 is listed right under it, as type 2.
        assertEquals("Cảm ơn bạn đã đồng ý nhé" to 2, rows()[1])
    }

    @Test
    fun aCommentOrReplyNeverLoggedInIsNotSent() {
        openDetail()
        tap(R.id.btnMoreComment)
        val before = rows()
        reply(0, "Trả lời khi chưa đăng nhập")
        assertEquals(before, rows())
        // Resetting clears the recorded dialogs, so any dialog shown afterwards would mean a
        // request was started.
        ShadowDialog.reset()
        post("Bình luận khi chưa đăng nhập")
        assertEquals("", dialogTexts()) // no request: neither a loading nor a refusal dialog
    }

    @Test
    fun shortOrEmptyCommentsAndLoggedOutAreRefused() {
        signIn()
        openReader()
        tap(R.id.ibComment)
        post("")
        assertTrue(dialogTexts().contains("Bình luận không được để trống"))
        post("Hay quá!!")
        // "Hay quá!!" has nine characters, one short of the minimum.
        assertTrue(dialogTexts().contains("Bình luận phải tối thiểu 10 ký tự"))
        // Replies are held to the same ten-character minimum, and "Đúng vậy" has eight.
        reply(0, "Đúng vậy")
        assertTrue(dialogTexts().contains("Bình luận phải tối thiểu 10 ký tự"))

        // With an empty token, the post must not reach the server. The server still holds one top
        // comment for 101, and the screen keeps its three rows: that comment and its two replies.
        util.setToken("") // as logging out leaves it
        post("Bình luận khi đã đăng xuất")
        assertEquals(1, runBlocking { getApiService2().DanhSachComment("101", 1) }.data.listComment.size)
        assertEquals(3, rows().size)
    }
}
