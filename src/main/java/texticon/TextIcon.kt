/*
 * Draws a single-character icon into a square bitmap. Builder collects the size, label, text size
 * and color mode. build then renders the label's first character centered over either a filled
 * square or a filled circle. The companion fields hold the context and text size written during
 * each build, so every builder shares them and the latest build overwrites them.
 */
package texticon

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.text.TextPaint

class TextIcon(builder: Builder) {

    class Builder(val context: Context) {
        var iconSize:Int = 14
        /**
         * Captured from IconDefaults when the builder is created. A later change to the default
         * only takes effect here after useLabelColor is called.
         */
        private var colorMode = IconDefaults.defaultColorMode
        private var label:String = " "
        var textSize = 100

        //Set the input value
        fun setLabel(label:String): TextIcon.Builder {
            this.label = label
            return this
        }

        //Set the color mode
        fun useLabelColor(): TextIcon.Builder {
            this.colorMode = IconDefaults.defaultColorMode
            return this
        }

        //Set the color mode
        fun useDefaultColor(): TextIcon.Builder {
            this.colorMode = 0
            return this
        }

        /**
         * Returns the first character, or "-" for an empty label. The default label " " yields an
         * icon with no visible text.
         */
        fun formatLabel(label:String): String {
            return if (label.isEmpty()) "-" else label.first().toString()
        }

        /**
         * 半径 = size/2
         */
        fun build():BitmapDrawable {
            //initialize
            val defaultSize = this.iconSize
            val colorMode = this.colorMode
            val label = this.label
            val textSize = this.textSize
            // The seed is read on each build, so changing the default affects later builds.
            val seed = IconDefaults.defaultColorSeed

            uiContext = context
            textSize_ = textSize.toFloat()
            val labelString = formatLabel(label)

            //TextPaint
            val textPaint = TextPaint()
            textPaint.isAntiAlias = true
            // The text size is treated as sp and converted to pixels by multiplying by
            // scaledDensity.
            textPaint.textSize = textSize_ * uiContext.resources.displayMetrics.scaledDensity
            textPaint.color = Color.WHITE

            val backgroundPaint = Paint().apply {
                isAntiAlias = true
            }
            val backgroundRect = Rect(0, 0, defaultSize, defaultSize)
            // Mode 0 fills the whole square with the generated color, while any other mode leaves
            // the square transparent.
            if (colorMode == 0) {
                formatLabel(label)[0]
                backgroundPaint.color = ColorGenerator(seed).generate()
            } else {
                backgroundPaint.color = Color.TRANSPARENT
                //Black - #FF000000 //White - #FFFFFFFF
            }

            val bitmap = Bitmap.createBitmap(defaultSize, defaultSize, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawRect(backgroundRect, backgroundPaint)
            // The colors swap for the circle. Mode 0 draws a transparent circle, which leaves the
            // filled square unchanged. Other modes draw the generated color as a circle inside the
            // transparent square.
            if (colorMode == 0) backgroundPaint.color = Color.TRANSPARENT else {
                formatLabel(label)[0]
                backgroundPaint.color = ColorGenerator(seed).generate()
            }

            //Text:
            val textBounds = RectF(backgroundRect)
            // Here right and bottom hold the glyph width and line height rather than edges; only
            // left and top are used afterwards.
            textBounds.right = textPaint.measureText(labelString, 0, 1)
            textBounds.bottom = textPaint.descent() - textPaint.ascent()
            // Centers the text box: with size 14, width 6 and height 10, left becomes 4 and top
            // becomes 2.
            textBounds.left += (backgroundRect.width() - textBounds.right) / 2.0f
            textBounds.top += (backgroundRect.height() - textBounds.bottom) / 2.0f

            //Center
            canvas.drawCircle(defaultSize.toFloat() / 2, defaultSize.toFloat() / 2, defaultSize.toFloat() / 2, backgroundPaint)

            // ascent is negative, so the baseline sits at top plus the ascent height, which puts
            // the glyph's top at textBounds.top.
            canvas.drawText(labelString, textBounds.left, textBounds.top - textPaint.ascent(), textPaint)
            return BitmapDrawable(uiContext.resources, bitmap)
        }

    }

    companion object {
        /**
         * Both fields are written at the start of every build before being read, so the lateinit
         * uiContext is set before use.
         */
        private var textSize_ = 0f
        private lateinit var uiContext: Context

    }
}
