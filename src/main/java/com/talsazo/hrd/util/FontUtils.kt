package com.talsazo.hrd.util

import android.content.Context
import android.graphics.Typeface
import com.talsazo.hrd.ResourceIds

object FontUtils {

    /**
     * The app's regular font from assets, for views built in code (radio buttons, check boxes)
     * that take no font from a custom view class.
     */
    @JvmStatic
    fun setTypeface(context: Context): Typeface =
        Typeface.createFromAsset(context.assets, context.getString(ResourceIds.string.custom_font_regular))
}
