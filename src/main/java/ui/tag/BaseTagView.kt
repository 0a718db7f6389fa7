package ui.tag

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import util.DimensionUtils

/**
 * A tag of the tag flow: padded, centred text on the background a subclass builds from tagRadius
 * (dp) and the normal and pressed colours.
 */
abstract class BaseTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var tagRadius = 4f
    var normalBackgroundColor = Color.parseColor("#EEEEEE")
    var pressedBackgroundColor = Color.parseColor("#CCCCCC")

    abstract fun getBackgroundDrawable(): Drawable

    init {
        gravity = Gravity.CENTER
        val padding = DimensionUtils.dpToPx(8f)
        setPadding(padding, padding / 2, padding, padding / 2)
        background = getBackgroundDrawable()
    }
}
