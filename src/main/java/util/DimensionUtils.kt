package util

import android.content.res.Resources

/** Converts density-independent pixels to pixels on this screen. */
object DimensionUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}

/** This many dp, in pixels. */
val Float.dp: Int
    get() = DimensionUtils.dpToPx(this)
