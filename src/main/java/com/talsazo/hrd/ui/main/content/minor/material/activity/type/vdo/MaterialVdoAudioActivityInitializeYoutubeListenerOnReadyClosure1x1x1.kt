/*
 * Follows the YouTube player's full-screen state. It switches the activity to sensor-driven
 * landscape on entering full screen and locks it back to portrait on exit.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.type.vdo

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo

class MaterialVdoAudioActivityInitializeYoutubeListenerOnReadyClosure1x1x1 internal constructor(
    private val activity: MaterialVdoAudioActivity
) : YouTubePlayerFullScreenListener {

    override fun onYouTubePlayerEnterFullScreen() {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }

    /**
     * Silences the lint warning about forcing a fixed portrait orientation.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onYouTubePlayerExitFullScreen() {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

}
