/*
 * A five-second countdown with one-second ticks for the camera screen. Ticks do nothing, and when
 * it finishes it clears the activity's blink count and restores the blink hint's background.
 */
package com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto

import android.os.CountDownTimer

import com.talsazo.hrd.R
import com.talsazo.hrd.databinding.ActivityIdentificationCameraBinding

class IdentificationPhotoCameraActivityBindUIClosure1x6x1(private val activity: IdentificationPhotoCameraActivity,private val binding: ActivityIdentificationCameraBinding) : CountDownTimer(5000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        // Reset blink count and restore the hint background
        activity.blinkCount = 0
        binding.tvBlinkText.setBackgroundResource(R.drawable.bg_yellow_rad_16)
    }
}
