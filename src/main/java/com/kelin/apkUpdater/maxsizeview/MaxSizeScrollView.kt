/*
 * A ScrollView that caps its measured size: the maximum width and height come from two styled
 * dimensions or the setters, and onMeasure swaps each positive limit into an AT_MOST spec before
 * delegating to the superclass through setSize.
 */
package com.kelin.apkUpdater.maxsizeview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import app.oblanex.ViewFinder
import sizing.SizeListener

internal class MaxSizeScrollView @SuppressLint("CustomViewStyleable") @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ScrollView(context, attrs, defStyle), SizeListener {
    private var  maxWidth = 0
    private var maxHeight = 0

    init {
        // Index 0 supplies the maximum width and index 1 the maximum height; an absent dimension
        // leaves 0, which means no limit on that axis.
        val array = context.obtainStyledAttributes(attrs, ViewFinder.styleableAttrs)
        if (array != null) {
            maxWidth = array.getDimension(
                0,
                0F
            ).toInt()
            maxHeight = array.getDimension(
                1,
                0F
            ).toInt()
            array.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        var heightMeasureSpec = heightMeasureSpec
        // A positive limit replaces the parent's spec outright; for example, maxHeight 300 with a
        // parent offering EXACTLY 500 measures the view at up to 300.
        if (maxWidth > 0) widthMeasureSpec = MeasureSpec.makeMeasureSpec(
            maxWidth,
            MeasureSpec.AT_MOST
        )
        if (maxHeight > 0) heightMeasureSpec = MeasureSpec.makeMeasureSpec(
            maxHeight,
            MeasureSpec.AT_MOST
        )
        setSize(widthMeasureSpec, heightMeasureSpec)
    }

    @SuppressLint("WrongCall")
    override fun setSize(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setMaxWidth(maxWidth: Int) {
        // The new limit applies at the next measure pass; neither setter requests a layout itself.
        this.maxWidth = maxWidth
    }

    override fun setMaxHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
    }
}
