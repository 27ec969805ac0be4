/*
 * A text view that swaps its typeface for an asset font, choosing the bold file when its current
 * typeface or its textStyle attribute asks for bold and the regular file otherwise.
 */
package com.talsazo.hrd.custom.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.talsazo.hrd.R

class TextViewCustom : AppCompatTextView {

    constructor(context: Context) : super(context) {
        initTypFace(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initTypFace(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initTypFace(attrs)
    }

    private fun initTypFace(attrs: AttributeSet?) {
        isInEditMode
        val fontStyle: Int
        // 获取：自定义属性
        if (attrs != null) {
            // Only android:textStyle is read. Its flags are bold 1 and italic 2, so "bold|italic"
            // gives 3, which has the bold bit, while italic alone gives 2 and stays regular.
            val attrArray = intArrayOf(android.R.attr.textStyle)
            val array = context.obtainStyledAttributes(attrs, attrArray)
            // When the attribute is absent the style is 0, meaning normal.
            fontStyle = array.getInt(0, 0)
            array.recycle()
        } else {
            fontStyle = 0
        }


        val regular = context.getString(R.string.custom_font_regular)

        val fontName: String

        // If no typeface has been set yet, the regular font is used without looking at fontStyle.
        fontName = if (typeface == null) {
            regular
        } else { // 获取属性配置
            if (typeface.style and Typeface.BOLD == Typeface.BOLD || fontStyle and Typeface.BOLD == Typeface.BOLD) {
                context.getString(R.string.custom_font_bold)
            } else {
                regular
            }
        }

        // Loads from assets and throws if the file is missing. Italic is not carried over to the
        // new typeface.
        typeface = Typeface.createFromAsset(context.assets, fontName)

    }
}
