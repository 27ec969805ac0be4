package com.talsazo.hrd.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

/**
 * Base of the compound views in this package: inflates the subclass layout, then sets it up.
 */
abstract class AbstractCustomView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflateLayout(LayoutInflater.from(context))
        setUpView()
    }

    abstract fun inflateLayout(inflater: LayoutInflater)

    abstract fun setUpView()
}
