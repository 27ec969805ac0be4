/*
 * A text view that shrinks its font size in one-pixel steps until the current text fits the view's
 * width minus horizontal padding. A refit runs when the text changes or the width changes, and
 * each one starts again from the maximum, so text can grow back after it gets shorter. Measuring
 * uses a paint copied once in initialise, and the limits also come from there.
 */
package com.talsazo.hrd.custom.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

class FontFitTextView : androidx.appcompat.widget.AppCompatTextView {

    var minTextSize
        : Float = 0.toFloat()
        private set
    var maxTextSize = 0f
        private set
    private var testPaint: Paint? = null

    constructor(context: Context) : super(context) {
        initialise()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialise()
    }

    private fun initialise() {
        testPaint = Paint()
        testPaint!!.set(this.paint)

        // Starts from the size set at construction; anything under 11 pixels becomes 20, and the
        // floor is 10.
        maxTextSize = textSize

        if (maxTextSize < 11) {
            maxTextSize = 20f
        }

        minTextSize = 10f
    }

    /*
     * Re size the font so the specified text fits in the text box * assuming the text box is the specified width.
     */
    private fun refitText(text: String, textWidth: Int) {
        // Width is 0 before the first layout, so calls made earlier leave the size unchanged.
        if (textWidth > 0)
        {
            val availableWidth = textWidth - this.paddingLeft - this.paddingRight
            var trySize = maxTextSize
            if (testPaint != null) {
                testPaint!!.textSize = trySize
            }
            // With max 20 and min 10 this tries 20, 19, 18 and so on, stopping at the first size
            // whose text fits, or at 10 even if the text still overflows.
            while (trySize > minTextSize && testPaint?.measureText(text)!! > availableWidth.toFloat()
            ) {
                trySize -= 1f
                if (trySize <= minTextSize) {
                    trySize = minTextSize
                    break
                }
                if (testPaint != null) {
                    testPaint!!.textSize = trySize
                }
            }

            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, trySize)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (w != oldw) {
            refitText(this.text.toString(), w)
        }
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, after: Int) {

        refitText(text.toString(), this.width)
    }

    /**
     * Pixels, like the size applied in refitText; takes effect at the next refit.
     */
    fun setMaxTextSize(minTextSize: Int) {
        maxTextSize = minTextSize.toFloat()
    }

    fun setMinTextSize(minTextSize: Int) {
        this.minTextSize = minTextSize.toFloat()
    }
}
