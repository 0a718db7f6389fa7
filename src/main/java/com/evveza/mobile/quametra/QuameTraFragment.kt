/*
 * Shows one gift item passed in the arguments under "GIFT_ITEM" (its image, name and price) and
 * lets the user pick a quantity with plus and minus buttons around an EditText. The text field is
 * the only quantity state here, and QuantityConfirmAction reads it back when the user confirms.
 * The binding gets a QuameTraHandler as its click handler, and that handler exposes this fragment
 * to the layout. Results of the send request arrive through the view model's dataState, which is
 * observed once the view exists.
 */
package com.evveza.mobile.quametra

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.evveza.mobile.R
import com.evveza.mobile.comic_detail.viewmodel.ComicDetailRequestViewModel
import com.evveza.mobile.model.quametra.QuaTangItem
import com.evveza.mobile.quametra.viewmodel.QuameTraViewModel
import app.databinding.FragmentQuameTraBinding
import image.ImageOptions
import me.hgj.jetpackmvvm.demo.app.base.BaseFragment
import me.hgj.jetpackmvvm.ext.nav
import app.observer.FragmentResultObserver
import unnamed.setupToolbar

class QuameTraFragment :
    BaseFragment<QuameTraViewModel, FragmentQuameTraBinding>() {

    /**
     * Scoped to the host activity, so this is the same instance other fragments in that activity
     * use; QuantityConfirmAction reads the storyId from it.
     */
    val comicDetailViewModel by activityViewModels<ComicDetailRequestViewModel>()

    companion object {
        // Both the minus button and QuantityConfirmAction use this as the floor; the quantity
        // field never goes below it through the minus button.
        const val DEFAULT_INT = 0
    }

    override fun createObserver() {
        // Tied to the view lifecycle, so observation stops when the view is destroyed and restarts
        // with a new view.
        mViewModel.dataState.observe(viewLifecycleOwner, FragmentResultObserver(this, 13))
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.run {
            executePendingBindings()
            setClickHandler(QuameTraHandler())
        }

        requireView().findViewById<Toolbar>(R.id.toolbar)
            .setupToolbar("Tặng quà") {
                nav().navigateUp()
            }

        // Example: "5" becomes "6"; empty text becomes "1".
        requireView().findViewById<ImageButton>(R.id.ibPlus).setOnClickListener {
            // Empty or non-numeric text counts as 0.
            val current = (requireView().findViewById<EditText>(R.id.etQuantity).text?.toString()
                ?.toIntOrNull() ?: 0) + 1
            requireView().findViewById<EditText>(R.id.etQuantity)
                .setText(current.toString())
        }

        requireView().findViewById<ImageButton>(R.id.ibMinus).setOnClickListener {
            var current = (requireView().findViewById<EditText>(R.id.etQuantity).text?.toString()
                ?.toIntOrNull() ?: 0)
            current -= 1
            // Example: "0" gives -1 and returns, so the field stays "0"; non-numeric text also
            // gives -1 and is left unchanged.
            if (current < DEFAULT_INT) {
                return@setOnClickListener
            }

            requireView().findViewById<EditText>(R.id.etQuantity).setText(current.toString())
        }

        // Without a gift argument, the image, name and price views keep their layout defaults.
        val giftItem = arguments?.getParcelable<QuaTangItem>("GIFT_ITEM")
        if (giftItem != null) {
            // The placeholder shows while loading and stays if loading fails.
            Glide.with(requireActivity())
                .load(giftItem.image)
                .placeholder(R.drawable.bg_placeholder)
                .error(R.drawable.bg_placeholder)
                .apply(ImageOptions.create())
                .into(requireView().findViewById<ImageView>(R.id.ivOfGift))
            requireView().findViewById<TextView>(R.id.tvNameOfGift).text = giftItem.name
            requireView().findViewById<TextView>(R.id.tvPriceOfGift).text =
                "Giá: " + giftItem.price + " tinh thạch"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // click handler bound to the layout
    inner class QuameTraHandler {
        @JvmField val fragment = this@QuameTraFragment
    }
}
