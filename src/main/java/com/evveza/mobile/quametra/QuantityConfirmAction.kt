/*
 * Runs when the user confirms a quantity, and is invoked with a NavController. It copies the text
 * field's value into the view model and shows a dialog for anything not above DEFAULT_INT.
 * Otherwise it sends the gift for the activity's current story. The result goes to dataState,
 * which QuameTraFragment observes.
 */
package com.evveza.mobile.quametra

import android.widget.EditText
import androidx.navigation.NavController
import com.evveza.mobile.R
import com.evveza.mobile.model.quametra.QuaTangItem
import gift.sendGift
import me.hgj.jetpackmvvm.ext.request
import app.ui.showDialog

class QuantityConfirmAction(private val fragment: QuameTraFragment) : (NavController) -> Unit {

    override operator fun invoke(navigation: NavController) {
        // Stored on the view model before validation, so even rejected values replace the previous
        // quantity.
        fragment.mViewModel.quantity =
            fragment.requireView().findViewById<EditText>(R.id.etQuantity).text.toString().toIntOrNull()
                ?: 0

        // Empty, non-numeric, "0" and negative input all end here.
        if (fragment.mViewModel.quantity <= QuameTraFragment.DEFAULT_INT) { // invalid quantity or quantity smaller than minimum
            fragment.showDialog(
                "Số lượng tối thiểu là 1"
            )
            return
        }

        // Without a gift argument, nothing is sent and no message is shown.
        fragment.arguments?.getParcelable<QuaTangItem>("GIFT_ITEM")?.let {
            val storyID = fragment.comicDetailViewModel.storyId
            val giftType = it.item
            val quantity = fragment.mViewModel.quantity
            try {
                fragment.mViewModel.request(
                    { sendGift(storyID, giftType, quantity) },
                    fragment.mViewModel.dataState, true, "Đang tải..."
                )
            } catch (e: Exception) {
                // Only exceptions thrown while starting the request land here.
                e.printStackTrace()
            }
        }
    }

}
