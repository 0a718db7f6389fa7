package app.ui.theme

import android.content.res.Resources
import android.graphics.Color

class ThemeStyle {
    var styleMode: Int = 0

    // Bán kính đuôi bo tròn hai bên (<= 0 = dùng topCornerRadius/2)
    var radiusOverride: Float = 0f
    var strokeWidth: Float = 0f
    var backgroundColor: Int = 0
    var gravity: Int = 0

    /**
     * 8dp is rounded to whole pixels using system density: at 1.5, 12 + 0.5 truncates to 12.
     */
    var topCornerRadius: Float = (8 * Resources.getSystem().displayMetrics.density + 0.5f).toInt().toFloat()
    /**
     * Uses the same 8dp pixel rounding as the top radius.
     */
    var bottomCornerRadius: Float = (8 * Resources.getSystem().displayMetrics.density + 0.5f).toInt().toFloat()
    /**
     * Uses the same 8dp pixel rounding as the top radius.
     */
    var sideCornerRadius: Float = (8 * Resources.getSystem().displayMetrics.density + 0.5f).toInt().toFloat()
    var shadowColor: Int = Color.parseColor("#8C18171C")
    var strokeColor: Int = Color.parseColor("#8C6C6D72")
    var elevation: Int = 0

    /** Bán kính hiệu lực: radiusOverride nếu > 0, nếu không thì topCornerRadius / 2 */
    fun effectiveRadius(): Float =
        if (radiusOverride > 0f) radiusOverride else topCornerRadius / 2
}
