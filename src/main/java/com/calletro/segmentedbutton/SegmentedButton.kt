/*
 * A RadioGroup that draws its RadioButton children as joined segments of one rounded bar and
 * tracks which one is selected. The init block reads sizes, colors and fonts from the
 * SegmentedButton styleable, falling back to resource defaults. onFinishInflate runs after XML
 * inflation, or when initWithItems calls it. It gives each RadioButton child a state-dependent
 * background, text color, typeface and click listener, choosing a corner layout from the child's
 * position. onClick updates checkedIndex, moves the checked typeface to the new segment and runs
 * the onSegmentChecked callback. invoke applies DSL configuration and an initial selection, so it
 * needs the children to exist first.
 */
package com.calletro.segmentedbutton

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.segmented.SegmentedButtonAction
import app.segmented.SegmentedDistribution
import com.evveza.mobile.R
import kotlin.math.roundToInt

class SegmentedButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RadioGroup(context, attrs), View.OnClickListener {

    /**
     * Used as the corner radius where a segment meets its neighbour, so those corners stay nearly
     * square; at density 3 it is 0.3 px.
     */
    private val hairlineWidth = 0.1f * Resources.getSystem().displayMetrics.density
    private val checkedStateSet = intArrayOf(android.R.attr.state_checked)
    /**
     * A negative attribute id matches views where that state is not set, so these two sets split
     * the checked and unchecked cases.
     */
    private val uncheckedStateSet = intArrayOf(-android.R.attr.state_checked)

    private val shape: SegmentedDistribution
    private val textSize: Int
    private val segmentHeight: Int
    private val textColor: Int
    private val checkedTextColor: Int
    private val segmentColor: Int
    private val checkedSegmentColor: Int
    private val borderColor: Int
    private val borderWidth: Int
    private val cornerRadius: Float
    private val rippleColor: Int
    private val checkedRippleColor: Int
    private val halfBorderWidth: Int
    private val innerCornerRadius: Float
    private var typeface: Typeface? = null
    private var checkedTypeface: Typeface? = null

    /**
     * Applied only by invoke, after its block runs.
     */
    var initialCheckedIndex: Int? = null
    /**
     * Index of the selected child, set by onClick and invoke; null until one of them selects
     * something.
     */
    var checkedIndex: Int? = null
        private set
    private var onSelectionChanged: SegmentedButtonAction? = null

    /**
     * The segment currently drawn with checkedTypeface, kept so the next selection can set it back
     * to typeface.
     */
    private var selectedButton: RadioButton? = null

    init {
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.SegmentedButton,0,0)
        // The stored attribute integer is used directly as an index into the enum values.
        shape = SegmentedDistribution.values()[ta.getInt(R.styleable.SegmentedButton_shape, SegmentedDistribution.wrap.value)]
        textSize = ta.getDimensionPixelSize(R.styleable.SegmentedButton_textSize, context.resources.getDimensionPixelSize(R.dimen.default_segment_text_size))
        segmentHeight = ta.getDimensionPixelSize(R.styleable.SegmentedButton_segmentHeight, context.resources.getDimensionPixelSize(R.dimen.default_segment_height))
        textColor = ta.getColor(R.styleable.SegmentedButton_textColor, ContextCompat.getColor(context, R.color.default_text_color))
        checkedTextColor = ta.getColor(R.styleable.SegmentedButton_checkedTextColor, ContextCompat.getColor(context, R.color.default_text_color_checked))
        segmentColor = ta.getColor(R.styleable.SegmentedButton_segmentColor, ContextCompat.getColor(context, R.color.default_segment_color))
        checkedSegmentColor = ta.getColor(R.styleable.SegmentedButton_checkedSegmentColor, ContextCompat.getColor(context, R.color.default_segment_color_checked))
        borderColor = ta.getColor(R.styleable.SegmentedButton_borderColor, ContextCompat.getColor(context, R.color.default_border_color))
        borderWidth = ta.getDimensionPixelSize(R.styleable.SegmentedButton_borderWidth, context.resources.getDimensionPixelSize(R.dimen.default_border_width))
        cornerRadius = ta.getDimensionPixelSize(R.styleable.SegmentedButton_cornerRadius, context.resources.getDimensionPixelSize(R.dimen.default_corner_radius)).toFloat()
        rippleColor = ta.getColor(R.styleable.SegmentedButton_rippleColor, ContextCompat.getColor(context, R.color.default_ripple_color))
        checkedRippleColor = ta.getColor(R.styleable.SegmentedButton_checkedRippleColor, ContextCompat.getColor(context, R.color.default_ripple_color_checked))
        // Shared edges draw half a border each, so two neighbours add up to about one border;
        // borderWidth 3 gives 1.5, rounded to 2.
        halfBorderWidth = (borderWidth / 2f).roundToInt()
        // The fill layer sits inside the border, so its corners shrink to keep the ring even;
        // cornerRadius 12 minus 2 gives 10.
        innerCornerRadius = cornerRadius - halfBorderWidth

        val fontId = ta.getResourceId(R.styleable.SegmentedButton_font, -1)
        if (fontId != -1) {
            typeface = ResourcesCompat.getFont(context, fontId)
        }
        // Without its own checkedFont, the checked segment reuses font; if neither is set, both
        // typefaces stay null.
        val checkedFontId = ta.getResourceId(R.styleable.SegmentedButton_checkedFont, -1)
        if (checkedFontId != -1) {
            checkedTypeface = ResourcesCompat.getFont(context, checkedFontId)
        }else{
            if (fontId != -1) {
                checkedTypeface = typeface
            }
        }
        ta.recycle()
    }

    /**
     * Runs the block with this view as receiver, then applies initialCheckedIndex if set; the
     * onSegmentChecked callback is not called for this selection.
     */
    operator fun invoke(block: SegmentedButton.() -> Unit) {
        block(this)


        if(initialCheckedIndex != null){
            // The previously checked segment goes back to the regular typeface before the new one
            // is chosen.
            checkedIndex?.let { initial ->
                (getChildAt(initial) as? RadioButton)?.let { initialView ->
                    initialView.typeface = typeface
                }
            }
            val initialIndex = initialCheckedIndex!!
            checkedIndex = initialIndex
            // getChildAt returns null for an index outside the children, so nothing is checked and
            // selectedButton becomes null.
            val initial = getChildAt(initialIndex) as? RadioButton
            selectedButton = initial
            initial?.let { view ->
                view.isChecked = true
            }
            selectedButton?.typeface = checkedTypeface
        }
    }

    /**
     * Stacks a full shape in borderColor under a fill shape inset so the border shows around it.
     * Outer edges are inset by borderWidth and shared edges by halfBorderWidth; for FIRST with
     * borderWidth 3 the fill is inset 3, 3, 2, 3 (left, top, right, bottom).
     */
    private fun createSegmentBackground (position: Int, fillColor: Int, borderColor: Int): LayerDrawable {
        val borderShape = createSegmentShape(position, borderColor, cornerRadius, hairlineWidth)
        val fillShape = createSegmentShape(position, fillColor, innerCornerRadius, hairlineWidth)
        val layerDrawable = LayerDrawable(arrayOf(borderShape, fillShape))
        when (position) {
            SEGMENT_SINGLE -> {
                // Single
                layerDrawable.setLayerInset(1, borderWidth, borderWidth, borderWidth, borderWidth)
            }
            SEGMENT_FIRST -> {
                // First
                layerDrawable.setLayerInset(1, borderWidth, borderWidth, halfBorderWidth, borderWidth)
            }
            SEGMENT_MIDDLE -> {
                // Middle
                layerDrawable.setLayerInset(1, halfBorderWidth, borderWidth, halfBorderWidth, borderWidth)
            }
            SEGMENT_LAST -> {
                // Last
                layerDrawable.setLayerInset(1, halfBorderWidth, borderWidth, borderWidth, borderWidth)
            }
        }
        return layerDrawable
    }

    /**
     * RoundRectShape takes eight radii, an x/y pair per corner from top-left clockwise;
     * outerRadius rounds the bar's ends and innerRadius the corners facing a neighbour, so FIRST
     * rounds only its left side and LAST only its right.
     */
    private fun createSegmentShape(position: Int, color: Int, outerRadius: Float, innerRadius: Float): ShapeDrawable {
        val shapeDrawable = ShapeDrawable().apply {
            paint.apply {
                isAntiAlias = true
                style = Paint.Style.FILL
                this.color = color
            }
            shape = when (position) {
                0 -> throw NullPointerException()
                SEGMENT_FIRST -> RoundRectShape(floatArrayOf(outerRadius, outerRadius, innerRadius, innerRadius, innerRadius, innerRadius, outerRadius, outerRadius), null, null)
                SEGMENT_MIDDLE -> RoundRectShape(floatArrayOf(innerRadius, innerRadius, innerRadius, innerRadius, innerRadius, innerRadius, innerRadius, innerRadius), null, null)
                SEGMENT_LAST -> RoundRectShape(floatArrayOf(innerRadius, innerRadius, outerRadius, outerRadius, outerRadius, outerRadius, innerRadius, innerRadius), null, null)
                SEGMENT_SINGLE -> RoundRectShape(floatArrayOf(outerRadius, outerRadius, outerRadius, outerRadius, outerRadius, outerRadius, outerRadius, outerRadius), null, null)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        return shapeDrawable
    }

    /**
     * Replaces the children with one RadioButton per returned label, then calls onFinishInflate so
     * the new buttons get styling and the click listener.
     */
    fun initWithItems(block: (SegmentedButton) -> List<String>) {
        this.removeAllViews()

        block(this).forEach { name ->
            val radioButton = RadioButton(context).apply {
                text = name
            }
            addView(radioButton)
        }

        onFinishInflate()
    }

    /**
     * The block runs when a click checks another segment, once checkedIndex points at it.
     */
    fun onSegmentChecked(block: SegmentedButton.(RadioButton) -> Unit) {
        onSelectionChanged = SegmentedButtonAction(block, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0..childCount) {
            (getChildAt(i) as? RadioButton)?.let { radioButton ->
                radioButton.setOnClickListener(this)
                // A lone child is SINGLE; otherwise the first is FIRST, the last LAST and the rest
                // MIDDLE, so three children give FIRST, MIDDLE, LAST.
                val position = if (childCount == 1) SEGMENT_SINGLE else {
                    when (i + 1) {
                        1 -> SEGMENT_FIRST
                        childCount -> SEGMENT_LAST
                        else -> SEGMENT_MIDDLE
                    }
                }



                radioButton.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, this@SegmentedButton.textSize.toFloat())
                    setTypeface(this@SegmentedButton.typeface)
                    val drawable = StateListDrawable().also {
                        // When checked, the border is drawn in the fill color, so the selected
                        // segment reads as one solid block.
                        it.addState(checkedStateSet, createSegmentBackground(position, checkedSegmentColor, checkedSegmentColor))
                        it.addState(uncheckedStateSet, createSegmentBackground(position, segmentColor, borderColor))
                    }
                    val rippleStates = arrayOf(uncheckedStateSet, checkedStateSet)
                    val rippleColors = intArrayOf(rippleColor, checkedRippleColor)
                    val rippleColor = ColorStateList(rippleStates, rippleColors)
                    // The same drawable is content and mask, so the ripple is clipped to the
                    // segment's rounded shape.
                    val rippleDrawable = RippleDrawable(rippleColor, drawable, drawable)
                    val textStates = arrayOf(uncheckedStateSet, checkedStateSet)
                    val textColors = intArrayOf(textColor, checkedTextColor)
                    val textColor = ColorStateList(textStates, textColors)
                    setTextColor(textColor)
                    background = rippleDrawable

                    buttonDrawable = null
                    gravity = Gravity.CENTER
                    // evenly uses MATCH_PARENT width and wrap uses WRAP_CONTENT; both take weight
                    // 1 and segmentHeight.
                    layoutParams = when (shape) {
                        SegmentedDistribution.evenly -> RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, segmentHeight, 1.0f)
                        SegmentedDistribution.wrap -> RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, segmentHeight, 1.0f)
                    }
                }
            }
        }
    }


    override fun onClick(view: View?) {
        val radioButton = view as? RadioButton ?: return

        val index = indexOfChild(radioButton)
        println("vl index: $index")
        // Clicking the already selected segment changes nothing and skips the callback.
        if(checkedIndex == null || checkedIndex != index){
            checkedIndex = index
            radioButton.setTypeface(checkedTypeface)
            // The callback runs before selectedButton moves, so inside it selectedButton still
            // refers to the previous segment.
            onSelectionChanged?.let { callback ->
                callback(radioButton)
            }
            selectedButton?.typeface = typeface
            selectedButton = radioButton
        }
    }

    companion object {
        // Segment positions as passed to createSegmentBackground and createSegmentShape
        private const val SEGMENT_FIRST = 1
        private const val SEGMENT_MIDDLE = 2
        private const val SEGMENT_LAST = 3
        private const val SEGMENT_SINGLE = 4
    }
}
