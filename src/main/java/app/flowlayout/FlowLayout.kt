/*
 * Lays out visible children in left-to-right rows that wrap when the next child would overflow the
 * content width, then stacks the rows top to bottom. onMeasure rebuilds the lines list from
 * scratch, grouping each measured child into a Line that tracks used width and tallest height.
 * onLayout only reads that list, so it depends on a measure pass having run first.
 */
package app.flowlayout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import util.DimensionUtils

class FlowLayout: ViewGroup {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    var lines: ArrayList<Line> = ArrayList()
    var applyMinWidth: Boolean = true
    var columnCount: Int = 3
    /**
     * Given in dp and converted to pixels in onMeasure; it becomes each child's minimum width only
     * while applyMinWidth is true.
     */
    var min_child_width = 100
    /**
     * Pixel gap between consecutive rows; these are plain fields, so changing them does not by
     * itself request a new layout.
     */
    var lineSpacing = 0
    var itemSpacing = 0

    /**
     * Height of the first row only, or 0 before any row exists; later rows can be taller or
     * shorter.
     */
    val lineHeight: Int
        get() = if (lines.size > 0) lines[0].lineHeight else 0

    val lineSize: Int
        get() = if (lines.size > 0) lines.size else 0

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        var top = paddingTop
        // for each line
        for (index in lines.indices) {
            val line = lines[index]
            var left = paddingStart
            for (i in line.children.indices) {
                val view = line.children[i]
                val width = view.measuredWidth
                val height = view.measuredHeight
                // Re-measures with EXACTLY specs at the sizes found in onMeasure, which fixes each
                // child's measured size before it is placed.
                view.measure(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                )
                val w = view.measuredWidth
                val h = view.measuredHeight
                // Centers the child vertically in its row and rounds the offset: a row 50 tall and
                // a child 35 tall give (15 / 2 + 0.5) = 8 pixels below the row top.
                view.layout(left, top + ((line.lineHeight - h) / 2f + 0.5f).toInt(), left + w, top + ((line.lineHeight - h) / 2f + 0.5f).toInt() + h)
                left += w + line.spacing
            }
            top += line.lineHeight
            if (index != lines.size - 1) {
                top += lineSpacing
            }
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        lines.clear()

        val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val width = widthSize - paddingStart - paddingEnd
        val childCount = childCount

        // calculate flow lines
        var line: Line? = null // current line
        val columnWidth = width / columnCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            if (applyMinWidth) {
                var min_width = DimensionUtils.dpToPx(min_child_width.toFloat())
                // Clamps the minimum to the full spec width, which still includes padding, so the
                // minimum can't exceed what the parent was offered.
                if (maxWidth <= min_width) min_width = maxWidth
                child.minimumWidth = min_width
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            if (line == null) {
                // add first line
                line = Line(width, itemSpacing)
                lines.add(line)
                line.addView(child)
            } else {
                // A child wraps when adding it would pass the row width: with width 300, spacing
                // 10 and children 100, 120, 90, the row holds 100 and then 230, and 90 would make
                // 330, so it starts a new row.
                val isNewLine = (line.children.size != 0
                        && line.usedWidth + itemSpacing + child.measuredWidth > line.maxWidth)

                if (!isNewLine) {
                    line.addView(child)
                } else {
                    // create new line
                    line = Line(width, itemSpacing)
                    lines.add(line)
                    line.addView(child)
                }
            }
        }

        // calculate self height
        var selfHeight = paddingTop
        selfHeight += paddingBottom
        for (index in lines.indices) {
            selfHeight += lines[index].lineHeight
        }
        // Spacing is counted only between rows; with no visible children the height is just the
        // vertical padding.
        if (lines.isNotEmpty()) selfHeight += (lines.size - 1) * lineSpacing

        // set measured dimension
        setMeasuredDimension(maxWidth, selfHeight)
    }

    inner class Line(var maxWidth: Int, var spacing: Int) {
        var usedWidth = 0
        var lineHeight = 0
        val children = ArrayList<View>()
        /**
         * add view in line
         *
         * @param view view
         */
        fun addView(view: View) {
            val width = view.measuredWidth
            val height = view.measuredHeight
            // The first child's width is clamped to maxWidth so an oversized child still fills
            // exactly one row; later children add their width plus spacing, and lineHeight keeps
            // the tallest height.
            when (children.size) {
                0 -> {
                    usedWidth = if (width > maxWidth) {
                        maxWidth
                    } else {
                        width
                    }
                    lineHeight = height
                }
                else -> {
                    usedWidth += width + spacing
                    lineHeight = if (lineHeight > height) lineHeight else height
                }
            }
            children.add(view)
        }
    }
}
