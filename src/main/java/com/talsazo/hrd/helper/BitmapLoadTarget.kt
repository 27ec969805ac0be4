/*
 * Bridges a Glide bitmap load to ExoPlayer's notification artwork callback, passing the loaded
 * bitmap on when ready; a null callback drops it.
 */
package com.talsazo.hrd.helper

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.ui.PlayerNotificationManager

class BitmapLoadTarget(private val callback: PlayerNotificationManager.BitmapCallback?) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        callback?.onBitmap(resource)
    }
}
