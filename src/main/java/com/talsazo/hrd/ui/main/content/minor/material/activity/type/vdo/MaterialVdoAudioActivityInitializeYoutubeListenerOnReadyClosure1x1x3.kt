/*
 * Handles a seek from the YouTube seek bar. It first raises durationMax to the current position if
 * that is further along, and marks the identification helper as having a player with an empty
 * next-slot checkpoint callback. It then branches on isAutoPlay: either resume playback, or stop
 * the material and re-enable auto play.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.type.vdo

import timber.log.Timber

import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBarListener

class MaterialVdoAudioActivityInitializeYoutubeListenerOnReadyClosure1x1x3 internal constructor(
    private val activity: MaterialVdoAudioActivity
) : YouTubePlayerSeekBarListener {

    override fun seekTo(time: Float) {
        Timber.e("YOUTUBE SEEK")
        // durationMax only grows. If durationMax is 30 and currentDuration is 45, it becomes 45.
        // If durationMax is 60 and currentDuration is 45, it stays 60.
        if (activity.durationMax < activity.currentDuration)
            activity.durationMax = activity.currentDuration

        activity.materialIdentificationHelper?.apply below@ {
            isSetPlayer = true
            setNextSlotCheckpoint {}
        }

        if (activity.isAutoPlay)
        {
            // Playback resumes only while no identification dialog is showing. A null helper
            // counts as not showing.
            if (activity.materialIdentificationHelper?.isShowingIdenDialog != true) {
                activity.mYoutubePlayer?.play()
                activity.countTimerDiff(2)
            }
        }
        else
        {
            Timber.d("----------------------------------------- stopMaterial() mYoutubePlayer?.setPlaybackEventListener")
            activity.stopMaterial()
            // After stopping once, later seeks take the resume branch.
            activity.isAutoPlay = true
        }
    }
}
