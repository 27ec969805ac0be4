/*
 * An AppCompatTextView that, after the superclass has applied its attributes, replaces the
 * typeface with a font loaded from assets: the custom bold font when the existing typeface or the
 * XML textStyle is bold, and the regular one otherwise.
 */
package com.talsazo.core.utils.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.talsazo.hrd.R

class TextViewCustom: AppCompatTextView {
    constructor(context: Context) : super(context) {
        initTypFace(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        initTypFace(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initTypFace(attrs)
    }

    /**
     * Reads android:textStyle from attrs directly. For example, textStyle=bold gives style 1, the
     * BOLD bit is set, and the bold font is chosen.
     */
    private fun initTypFace(attrs: AttributeSet?) {
        isInEditMode
        var style = Typeface.NORMAL
        if (attrs != null) {
            val textStyle = intArrayOf(android.R.attr.textStyle)
            val a =
                context.obtainStyledAttributes(attrs, textStyle)
            style = a.getInt(0, Typeface.NORMAL)
            // recycle hands the TypedArray back, so a must not be read after this.
            a.recycle()
        }
        val regularFont = context.getString(R.string.custom_font_regular)
        // bold font only when a typeface is set and either it or the textStyle attribute is bold
        val isBold = typeface != null &&
                ((typeface.style and Typeface.BOLD) == Typeface.BOLD || (style and Typeface.BOLD) == Typeface.BOLD)
        val fontFamily: String = if (isBold) context.getString(R.string.custom_font_bold) else regularFont
        // This is set last, after isBold has read the typeface the superclass applied.
        typeface = Typeface.createFromAsset(context.assets, fontFamily)
    }
}
