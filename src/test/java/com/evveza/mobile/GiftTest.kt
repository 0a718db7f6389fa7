/*
 * Exercises the gift screen opened from a story's detail: its quantity stepper, the exchange
 * button and what the server records. openGift pushes the detail for story 101 and then the gift
 * screen with a QuaTangItem argument, so a finished exchange returns to the detail. exchange and
 * tap click and then settle, so the app's requests finish before the checks. The tests compare the
 * coins helper's reading before and after, and the gift's total for the story.
 */
package com.evveza.mobile

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.evveza.mobile.app.network.getApiService2
import com.evveza.mobile.home.MainActivity
import com.evveza.mobile.model.quametra.QuaTangItem
import com.evveza.mobile.quametra.QuameTraFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class GiftTest : AppTest() {
    /** The gift screen as the gift tab of the story's detail opens it. */
    private fun openGift(activity: MainActivity, gift: QuaTangItem): View {
        // Navigating by destination id stacks the detail under the gift screen, as the gift tab
        // would.
        nav(activity).navigate(R.id.comicDetailFragment, Bundle().apply { putString("STORY_ID", "101") })
        settle()
        nav(activity).navigate(R.id.quameTraFragment, Bundle().apply { putParcelable("GIFT_ITEM", gift) })
        settle()
        return current(activity).requireView()
    }

    private fun exchange(activity: MainActivity) = (current(activity) as QuameTraFragment).mDatabind.btnExchange.performClick().also { settle() }

    /**
     * All the taps run before a single settle.
     */
    private fun tap(screen: View, id: Int, times: Int = 1) = repeat(times) { screen.findViewById<View>(id).performClick() }.also { settle() }

    @Test
    fun giftIsSentTakingCoinsAndCountedForTheStory() {
        signIn()
        val activity = startMain()
        val before = coins()
        val screen = openGift(activity, QuaTangItem("Trà sữa", 3, server.baseUrl() + "images/gift-tra.png", 20, "tra"))
        assertEquals("Trà sữa", screen.findViewById<TextView>(R.id.tvNameOfGift).text.toString())
        assertEquals("Giá: 20 tinh thạch", screen.findViewById<TextView>(R.id.tvPriceOfGift).text.toString())
        val quantity = screen.findViewById<EditText>(R.id.etQuantity)
        // Two minus taps leave 0, which the exchange then refuses with the minimum-of-one message.
        tap(screen, R.id.ibMinus, 2)
        assertEquals("0", quantity.text.toString())
        exchange(activity)
        assertTrue("Số lượng tối thiểu là 1" in dialogTexts())
        ShadowDialog.getLatestDialog().dismiss()

        quantity.setText("") // a cleared field counts as 0
        // Minus on an empty field leaves it empty, and plus then counts from 0, so two taps give
        // 2.
        tap(screen, R.id.ibMinus)
        assertEquals("", quantity.text.toString())
        tap(screen, R.id.ibPlus, 2)
        assertEquals("2", quantity.text.toString())
        exchange(activity)
        // A successful exchange leaves for the detail and charges price times quantity: 20 × 2 =
        // 40.
        assertEquals(R.id.comicDetailFragment, nav(activity).currentDestination!!.id)
        assertEquals(before - 40, coins())
        val tra = runBlocking { getApiService2().getDanhSachQuaTang("101") }.data.listItem.first { it.item == "tra" }
        // The server now counts 5 for tra on story 101, including the two just sent.
        assertEquals(5, tra.total)
    }

    @Test
    fun giftWithTooFewCoinsShowsTheErrorAndTakesNothing() {
        signIn("lananh", "lan12345")
        val activity = startMain()
        // The account signed in here is read by its own token, token-u3, so the balance compared
        // is that account's.
        val before = coins("token-u3")
        val screen = openGift(activity, QuaTangItem("Kim cương", 0, "", 100, "kimcuong"))
        exchange(activity)
        // At 100 per gift the exchange is refused, the gift screen stays, and the balance is
        // unchanged.
        assertTrue(dialogTexts().toString(), "Không đủ tinh thạch, cần 100 tinh thạch" in dialogTexts())
        assertEquals(R.id.quameTraFragment, nav(activity).currentDestination!!.id)
        assertEquals(before, coins("token-u3"))
    }
}
