/*
 * Passes each seek-bar seek on the YouTube player to the activity's watch-time accounting. The
 * activity's currentDuration and resume state decide whether countTimerDiff gets 2 or 0.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import timber.log.Timber
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBarListener

class LearningMaterialDetailActivityInitializeYoutubeListenerOnReadyClosure1x1x3 internal constructor(private val activity: LearningMaterialDetailActivity): YouTubePlayerSeekBarListener {
    override fun seekTo(time: Float) {
        // This is checked first, so a zero currentDuration takes this path even when a resume
        // position is set. If any link in the resume chain is null, only isFirstContinue decides
        // the next branch.
        if (activity.currentDuration == 0) {
            Timber.e("YOUTUBE START")
            activity.countTimerDiff(2)
        } else if (activity.mLearningMaterial?.transaction?.progress?.duration_resume != 0 && activity.isFirstContinue) {
            // The first seek after resuming from a saved position is counted like a start
            activity.isFirstContinue = false
            activity.countTimerDiff(2)
            Timber.e("YOUTUBE CONTINUE")
        } else {
            activity.countTimerDiff(0)
            // durationMax keeps the highest currentDuration seen so far. For example, a max of 40
            // with a current value of 55 becomes 55, while a current value of 30 leaves it at 40.
            if (activity.durationMax < activity.currentDuration) activity.durationMax = activity.currentDuration
            Timber.e("YOUTUBE SEEK")
        }
    }
}
