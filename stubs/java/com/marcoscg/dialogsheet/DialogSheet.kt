// Stand-in for DialogSheet (com.marcoscg.dialogsheet), which no registry serves: the members this app calls.
package com.marcoscg.dialogsheet

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet: title, message, the caller's view, then a negative and a positive button. Each
 * part shows once it is set. A button runs its listener, then closes the sheet.
 */
open class DialogSheet(val context: Context) {
    private val dialog = BottomSheetDialog(context)
    private val themed = dialog.context
    private val pad = (24 * themed.resources.displayMetrics.density).toInt()
    private val titleView = TextView(themed).apply { textSize = 20f; setTypeface(typeface, Typeface.BOLD) }
    private val messageView = TextView(themed).apply { textSize = 16f }
    private val negativeButton = Button(themed, null, android.R.attr.borderlessButtonStyle)
    private val positiveButton = Button(themed, null, android.R.attr.borderlessButtonStyle)
    private val content = LinearLayout(themed).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(pad, pad, pad, pad / 3)
        addView(titleView)
        addView(messageView)
    }
    private val root = LinearLayout(themed).apply {
        orientation = LinearLayout.VERTICAL
        addView(content)
        addView(LinearLayout(themed).apply {
            gravity = Gravity.END
            setPadding(pad / 3, 0, pad / 3, pad / 3)
            addView(negativeButton)
            addView(positiveButton)
        })
    }

    /** The sheet's colour; the theme's window background until set. */
    var backgroundColor = TypedValue().also { themed.theme.resolveAttribute(android.R.attr.colorBackground, it, true) }.data

    /** Whether the navigation bar takes the sheet's colour while the sheet shows. */
    var coloredNavigationBar = false

    init {
        listOf(titleView, messageView, negativeButton, positiveButton).forEach { it.visibility = View.GONE }
        dialog.setContentView(root)
    }

    fun setTitle(title: CharSequence?) = apply { setText(titleView, title) }

    fun setMessage(message: CharSequence?) = apply { setText(messageView, message) }

    fun setPositiveButton(text: CharSequence, listener: View.OnClickListener?) = setButton(positiveButton, text, listener)

    fun setNegativeButton(text: CharSequence, listener: View.OnClickListener?) = setButton(negativeButton, text, listener)

    /** The text colour of both buttons. */
    fun setButtonsColorRes(colorRes: Int) = apply {
        ContextCompat.getColor(themed, colorRes).let { positiveButton.setTextColor(it); negativeButton.setTextColor(it) }
    }

    fun setCancelable(cancelable: Boolean) = apply { dialog.setCancelable(cancelable) }

    /** Puts view below the message. */
    fun setView(view: View) = apply { content.addView(view) }

    fun show() {
        root.setBackgroundColor(backgroundColor)
        if (coloredNavigationBar) dialog.window?.navigationBarColor = backgroundColor
        dialog.show()
    }

    fun dismiss() = dialog.dismiss()

    private fun setText(view: TextView, text: CharSequence?) {
        view.text = text
        view.visibility = if (text == null) View.GONE else View.VISIBLE
    }

    private fun setButton(button: Button, text: CharSequence, listener: View.OnClickListener?) = apply {
        setText(button, text)
        button.setOnClickListener { listener?.onClick(it); dismiss() }
    }
}
