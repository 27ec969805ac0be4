/*
 * Glide listener that puts the target ImageView on a software layer when an SVG PictureDrawable is
 * ready, and removes the layer when loading fails. Both callbacks return false, so Glide still
 * sets the drawable or error image itself.
 */
package com.talsazo.hrd.helper.svg

import com.bumptech.glide.load.DataSource

import android.graphics.drawable.PictureDrawable
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.target.Target

class SvgSoftwareLayerSetter : RequestListener<PictureDrawable> {
    /**
     * The target must be a ViewTarget wrapping an ImageView, or the cast throws.
     */
    override fun onResourceReady(resource: PictureDrawable, model: Any, target: Target<PictureDrawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        (target as ViewTarget<ImageView, *>).view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        return false
    }
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<PictureDrawable>, isFirstResource: Boolean): Boolean {
        (target as ViewTarget<ImageView, *>).view.setLayerType(View.LAYER_TYPE_NONE, null)
        return false
    }
}
