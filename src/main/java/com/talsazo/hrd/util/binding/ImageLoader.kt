/*
 * Declares the image-loading contract. fallbackRes defaults to holderRes, so one resource can
 * serve as both placeholder and fallback.
 */
package com.talsazo.hrd.util.binding

import android.widget.ImageView

interface ImageLoader {
    fun loadInto(
        imageView: ImageView,
        url: String?,
        holderRes: Int? = null,
        fallbackRes: Int? = holderRes,
        isCircle: Boolean = false,
        isRoundedCorners: Boolean = false
    )
}
