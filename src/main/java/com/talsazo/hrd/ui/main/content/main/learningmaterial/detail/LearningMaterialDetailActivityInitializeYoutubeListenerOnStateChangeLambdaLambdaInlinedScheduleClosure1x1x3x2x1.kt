/*
 * A TimerTask that calls the activity's callProgress each time it runs and holds no state of its
 * own.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import java.util.TimerTask

class LearningMaterialDetailActivityInitializeYoutubeListenerOnStateChangeLambdaLambdaInlinedScheduleClosure1x1x3x2x1(private val activity: LearningMaterialDetailActivity): TimerTask() {
    override fun run() {
        activity.callProgress()
    }
}
