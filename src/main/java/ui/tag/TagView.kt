/*
 * A tag view whose background is a rounded rectangle. It uses pressedBackgroundColor while pressed
 * or selected and normalBackgroundColor otherwise, with tagRadius converted from dp to px for both
 * shapes.
 */
package ui.tag

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import com.evveza.mobile.R
import androidx.core.content.ContextCompat
import util.DimensionUtils

class TagView : BaseTagView{
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * This method also sets the text color as a side effect on each call, not just builds the
     * drawable.
     */
    override fun getBackgroundDrawable(): Drawable{
        setTextColor(ContextCompat.getColor(context, R.color.secondary_text))
        val normal = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = DimensionUtils.dpToPx(tagRadius).toFloat()
            setColor(normalBackgroundColor)
        }
        val pressed = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = DimensionUtils.dpToPx(tagRadius).toFloat()
            setColor(pressedBackgroundColor)
        }
        val stateListDrawable = StateListDrawable()
        stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressed)
        stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), pressed)
        // StateListDrawable uses the first state set that matches. The empty set matches
        // everything, so it must stay last as the fallback, or the pressed color would never show.
        stateListDrawable.addState(intArrayOf(), normal)
        return stateListDrawable
    }
}
