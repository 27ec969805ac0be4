/*
 * An edit text whose typeface is replaced as soon as it is created by a font loaded from app
 * assets, using the path stored in the custom_font_regular string.
 */
package com.talsazo.hrd.custom.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.talsazo.hrd.R
import com.google.android.material.textfield.TextInputEditText

class TextInputEditTextCustom : TextInputEditText {

    /**
     * The context passed to whichever constructor ran, kept for use inside the module.
     */
    internal var context: Context

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.context = context
        // createFromAsset throws if the asset path is missing. Each instance loads the file again
        // here.
        typeface = Typeface.createFromAsset(getContext().assets, context.getString(R.string.custom_font_regular))
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.context = context
        typeface = Typeface.createFromAsset(getContext().assets, context.getString(R.string.custom_font_regular))
    }

    constructor(context: Context) : super(context) {
        this.context = context
        typeface = Typeface.createFromAsset(getContext().assets, context.getString(R.string.custom_font_regular))
    }

    /**
     * Does nothing beyond calling the parent method.
     */
    override fun setIncludeFontPadding(includepad: Boolean) {
        super.setIncludeFontPadding(includepad)
    }


}
