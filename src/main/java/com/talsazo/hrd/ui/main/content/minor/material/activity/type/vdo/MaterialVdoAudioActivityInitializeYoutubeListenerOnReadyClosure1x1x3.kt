package com.talsazo.hrd.ui.main.content.minor.material.activity.type.vdo

import O5.a_2

import W4.b_2

class MaterialVdoAudioActivityInitializeYoutubeListenerOnReadyClosure1x1x3 internal constructor(
    private val activity: MaterialVdoAudioActivity
) : b_2 {

    override fun seekTo(time: Float) {
        a_2.a.e("YOUTUBE SEEK")
        // Keeps durationMax as the furthest position reached, so it never drops when seeking
        // backwards.
        if (activity.durationMax < activity.currentDuration)
            activity.durationMax = activity.currentDuration

        // The helper is optional; when it is null the checkpoint steps are skipped and playback
        // handling still runs.
        activity.materialIdentificationHelper?.apply below@ {
            setSetPlayer(true)
            setNextSlotCheckpoint {}
        }

        if (activity.isAutoPlay)
        {
            // Playback resumes only while no identification dialog is showing; a null helper also
            // counts as not showing.
            if (activity.materialIdentificationHelper?.isShowingIdenDialog() != true) {
                activity.mYoutubePlayer?.play()
                activity.countTimerDiff(2)
            }
        }
        else
        {
            a_2.a.d("----------------------------------------- stopMaterial() mYoutubePlayer?.setPlaybackEventListener")
            // A seek while auto play is off stops the material once and then turns auto play back
            // on for later seeks.
            activity.stopMaterial()
            activity.isAutoPlay = true
        }
    }
}
