/*
 * A five-second countdown for the camera screen that only restores the blink hint's yellow rounded
 * background when it ends. Unlike the bind-UI timer, it leaves the blink count unchanged.
 */
package com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto

import android.os.CountDownTimer

import com.talsazo.hrd.R
import com.talsazo.hrd.databinding.ActivityIdentificationCameraBinding

class IdentificationPhotoCameraActivityOnCenterDetectionTakePhotoClosure1x1(private val binding: ActivityIdentificationCameraBinding) : CountDownTimer(5000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        binding.tvBlinkText.setBackgroundResource(R.drawable.bg_yellow_rad_16)
    }

}
