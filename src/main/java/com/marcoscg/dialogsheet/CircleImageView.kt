/*
 * Shows an image clipped to a circle with a white ring drawn around it. onMeasure recomputes the
 * centre, the radius and the clip path when the size changes. onDraw clips the image to that path,
 * restores the canvas, then strokes the ring so the frame itself is not clipped.
 */
package com.marcoscg.dialogsheet

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class CircleImageView : AppCompatImageView {
    private var radius = 0f
    private var frameWidth = 0f
    private var framePaint: Paint? = null
    private var framePath: Path? = null
    private var centerX = 0
    private var centerY = 0

    constructor(context: Context) : super(context) {
        initFrame()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initFrame()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initFrame()
    }

    private fun initFrame() {
        // The stroke width in pixels is 3 dp plus half a pixel, for example 6.5 px at density 2.
        frameWidth = 3 * resources.displayMetrics.density + 0.5f
        framePaint = Paint()
        framePaint!!.isAntiAlias = true
        framePaint?.color = FRAME_COLOR
        framePaint?.style = Paint.Style.STROKE
        framePaint?.strokeWidth = frameWidth
        framePath = Path()
    }

    override fun onDraw(canvas: Canvas) {
        val saveCount = canvas.save()
        if (framePath != null) {
            canvas.clipPath(framePath!!)
        }
        super.onDraw(canvas)
        canvas.restoreToCount(saveCount)
        if (framePaint != null) {
            canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), radius, framePaint!!)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Skips the rebuild when the half-sizes match the stored centre. Before the first measure
        // the centre is 0, so a zero-size view also skips it.
        if (measuredWidth / 2 == centerX && measuredHeight / 2 == centerY) {
            return
        }
        centerX = measuredWidth / 2
        centerY = measuredHeight / 2
        // The radius is inset by half the stroke so the ring stays inside the view. A 100×80 view
        // at density 2 gives centre (50,40) and a radius of 40 − 3.25 = 36.75.
        radius = Math.min(centerX, centerY) - frameWidth / 2
        framePath?.reset()
        framePath?.addCircle(centerX.toFloat(), centerY.toFloat(), radius, Path.Direction.CW)
        framePath?.close()
    }

    companion object {
        private const val FRAME_COLOR = Color.WHITE
    }
}
