package com.talsazo.hrd.extension

import android.widget.ImageView
import androidx.core.content.ContextCompat

/**
 * Sets the drawable synchronously, without Glide, resolving the id through ContextCompat with the
 * view's context.
 */
inline fun ImageView.setImageDrawableExt(drawable: Int) {
    setImageDrawable(ContextCompat.getDrawable(context, drawable))
}
