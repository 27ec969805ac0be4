/*
 * Loads images into an ImageView with Glide. loadInto turns its flags into one RequestOptions, and
 * processLoadImage then runs the Glide request with those options.
 */
package com.talsazo.hrd.util.binding

import android.annotation.SuppressLint
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.talsazo.hrd.R
import com.bumptech.glide.load.engine.DiskCacheStrategy

class GlideImageLoader : ImageLoader {
    private fun processLoadImage(
            imageView: ImageView,
            url: String?,
            requestOptions: RequestOptions
    ) {
        // Always sets R.drawable.preload as the error drawable and turns off Glide's crossfade
        // before loading into the view.
        Glide.with(imageView.context)
                .load(url)
                .apply(requestOptions)
                .error(R.drawable.preload)
                .dontAnimate()
                .into(imageView)
    }

    /**
     * RequestOptions methods change and return the same object, so their ignored return values
     * trip the CheckResult lint, which is suppressed here.
     */
    @SuppressLint("CheckResult")
    override fun loadInto(
            imageView: ImageView,
            url: String?,
            holderRes: Int?,
            fallbackRes: Int?,
            isCircle: Boolean,
            isRoundedCorners: Boolean
    ) {
        // AUTOMATIC lets Glide choose what to cache on disk based on where the data comes from.
        val requestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

        holderRes?.run {
            requestOptions.placeholder(holderRes)
        }

        fallbackRes?.run {
            requestOptions.error(fallbackRes)
            requestOptions.fallback(fallbackRes)
        }

        if (isCircle) {
            requestOptions.circleCrop()
        }

        if (isRoundedCorners) {
            // Rounds the corners with a radius of 12 pixels.
            requestOptions.transform(RoundedCorners(12))
        }

        processLoadImage(imageView, url, requestOptions)

    }
}
