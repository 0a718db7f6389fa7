package com.marcoscg.dialogsheet

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class CircleImageView : AppCompatImageView {
    private var oOOOooo = 0f
    private var OOoOooo = 0f
    private var oOoOooo: Paint? = null
    private var OOOOooo: Path? = null
    private var ooOOooo = 0
    private var OoOOooo = 0

    constructor(context: Context) : super(context) {
        oOooooo()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        oOooooo()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        oOooooo()
    }

    private fun oOooooo() {
        // The stroke is 3 dp plus half a pixel, which is 6.5 px at density 2.
        OOoOooo = 3 * resources.displayMetrics.density + 0.5f
        oOoOooo = Paint()
        oOoOooo!!.isAntiAlias = true
        oOoOooo?.color = ooooOoo
        oOoOooo?.style = Paint.Style.STROKE
        oOoOooo?.strokeWidth = OOoOooo
        OOOOooo = Path()
    }

    override fun onDraw(canvas: Canvas) {
        // The image is clipped to the circle, then the canvas is restored so the ring drawn
        // afterwards is not clipped.
        val saveCount = canvas.save()
        if (OOOOooo != null) {
            canvas.clipPath(OOOOooo!!)
        }
        super.onDraw(canvas)
        canvas.restoreToCount(saveCount)
        if (oOoOooo != null) {
            canvas.drawCircle(ooOOooo.toFloat(), OoOOooo.toFloat(), oOOOooo, oOoOooo!!)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The path is only rebuilt when the measured centre moves.
        if (measuredWidth / 2 == ooOOooo && measuredHeight / 2 == OoOOooo) {
            return
        }
        ooOOooo = measuredWidth / 2
        OoOOooo = measuredHeight / 2
        // The radius is inset by half the stroke so the ring stays inside the view. For example,
        // at 100x80 with a 6.5 px stroke the centre is (50,40) and the radius is 36.75.
        oOOOooo = Math.min(ooOOooo, OoOOooo) - OOoOooo / 2
        OOOOooo?.reset()
        OOOOooo?.addCircle(ooOOooo.toFloat(), OoOOooo.toFloat(), oOOOooo, Path.Direction.CW)
        OOOOooo?.close()
    }

    companion object {
        private const val ooooOoo = Color.WHITE
    }
}
