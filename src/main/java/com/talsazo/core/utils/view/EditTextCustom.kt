/*
 * A plain EditText that loads the font named by the custom_font_regular string from assets in each
 * of its three constructors, and keeps the Context it was built with.
 */
package com.talsazo.core.utils.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.EditText
import com.talsazo.hrd.R

class EditTextCustom: EditText {

    /**
     * This field shadows the view's context property inside the class and is set first in every
     * constructor.
     */
    internal var context: Context

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        this.context = context
        // The font assets come from the view's getContext(), while the asset path string comes
        // from the constructor argument.
        val tf = Typeface.createFromAsset(getContext().assets, context.getString(R.string.custom_font_regular))
        typeface = tf
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.context = context
        val tf = Typeface.createFromAsset(getContext().assets, context.getString(R.string.custom_font_regular))
        typeface = tf
    }

    constructor(context: Context) : super(context) {
        this.context = context
        val tf = Typeface.createFromAsset(getContext().assets, context.getString(R.string.custom_font_regular))
        typeface = tf
    }

    /**
     * This only forwards to the superclass, so font padding behaves as it does in EditText.
     */
    override fun setIncludeFontPadding(includepad: Boolean) {
        super.setIncludeFontPadding(includepad)
    }

}
