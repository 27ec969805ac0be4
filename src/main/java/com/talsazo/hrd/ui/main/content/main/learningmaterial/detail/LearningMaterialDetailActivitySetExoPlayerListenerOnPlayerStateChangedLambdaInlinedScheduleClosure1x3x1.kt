/*
 * Each run of this TimerTask only calls the activity's callProgress, and it keeps nothing except
 * the activity reference.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import java.util.TimerTask

class LearningMaterialDetailActivitySetExoPlayerListenerOnPlayerStateChangedLambdaInlinedScheduleClosure1x3x1(private val activity: LearningMaterialDetailActivity): TimerTask() {
    override fun run() {
        activity.callProgress()
    }
}
