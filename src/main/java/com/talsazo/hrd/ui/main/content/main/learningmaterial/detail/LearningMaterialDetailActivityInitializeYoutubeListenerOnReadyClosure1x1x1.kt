/*
 * Switches the screen orientation of the owning LearningMaterialDetailActivity with the YouTube
 * player's full-screen state. Entering full screen sets sensor landscape, and leaving it sets
 * fixed portrait.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener

/**
 * This lint check warns when an activity locks its orientation, which the exit callback does by
 * forcing portrait.
 */
@SuppressLint("SourceLockedOrientationActivity")
class LearningMaterialDetailActivityInitializeYoutubeListenerOnReadyClosure1x1x1 internal constructor(private val activity: LearningMaterialDetailActivity): YouTubePlayerFullScreenListener {
    override fun onYouTubePlayerEnterFullScreen() {
        activity.requestedOrientation =  ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }

    override fun onYouTubePlayerExitFullScreen() {
        activity.requestedOrientation =  ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
