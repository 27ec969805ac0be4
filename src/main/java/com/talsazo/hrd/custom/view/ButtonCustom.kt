/*
 * A button that swaps its typeface for a font file loaded from the app's assets, with the asset
 * path read from the custom_font_regular string resource. Each of the three constructors (code,
 * XML inflation, XML with a default style) stores the context and then loads the font anew after
 * the superclass is built.
 */
package com.talsazo.hrd.custom.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.talsazo.hrd.ResourceIds

class ButtonCustom : AppCompatButton {

    /**
     * Assigned in every constructor before anything reads it, so it is set once construction
     * finishes.
     */
    internal lateinit var context: Context

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        this.context = context
        this.typeface = Typeface.createFromAsset(getContext().assets, context.getString(ResourceIds.string.custom_font_regular))

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.context = context
        this.typeface = Typeface.createFromAsset(getContext().assets, context.getString(ResourceIds.string.custom_font_regular))
    }

    constructor(context: Context) : super(context) {
        this.context = context
        this.typeface = Typeface.createFromAsset(getContext().assets, context.getString(ResourceIds.string.custom_font_regular))
    }



    override fun setIncludeFontPadding(includepad: Boolean) {
        super.setIncludeFontPadding(includepad)

    }
}
