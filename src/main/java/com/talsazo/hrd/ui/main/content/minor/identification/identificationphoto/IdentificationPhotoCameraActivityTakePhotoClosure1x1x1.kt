/*
 * Handles CameraX's result after a capture is written to the file. Errors are only logged. A saved
 * image is read back with its rotation corrected and given to the activity as its bitmap. On the
 * main thread the screen then switches from waiting for a capture to validating, hides the masks
 * and camera buttons, and posts handleUIWhenTakeCameraComplete: at once in blink mode, otherwise
 * after 500 ms.
 */
package com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto

import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException

import com.talsazo.hrd.databinding.ActivityIdentificationCameraBinding
import com.talsazo.hrd.helper.CameraHelper

import java.io.File

import timber.log.Timber

class IdentificationPhotoCameraActivityTakePhotoClosure1x1x1(
    private val file: File,
    private val activity: IdentificationPhotoCameraActivity,
    private val binding: ActivityIdentificationCameraBinding,
    private val cameraModeType: CameraModeType
) : ImageCapture.OnImageSavedCallback {

    override fun onError(exception: ImageCaptureException) {
        Timber.d("Error taking photo:" + exception)
    }

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        // The image is decoded on whichever thread delivers this callback, before any main-thread
        // work is queued.
        val bitmap = CameraHelper.rotationImageCorrect(file)
        activity.setMyBitmap(bitmap)
        activity.runOnUiThread {
            activity.isValidating = true
            activity.isWaitingForCapture = false
            binding.imgMask.visibility = View.GONE
            binding.imgMask2.visibility = View.GONE
            binding.layoutMask3.visibility = View.GONE
            binding.btnSwitchCamera.visibility = View.GONE
            binding.btnCameraMask.visibility = View.GONE
            if (cameraModeType == CameraModeType.BlinkToTakePhoto) {
                Handler(Looper.getMainLooper()).post {
                    activity.handleUIWhenTakeCameraComplete()
                }
            } else {
                Handler(Looper.getMainLooper()).postDelayed({
                    activity.handleUIWhenTakeCameraComplete()
                }, 500)
            }
            // Runs synchronously inside this block, so camera mode is turned off before the posted
            // handleUIWhenTakeCameraComplete runs, even when that post has no delay.
            activity.setCameraMode(false)
        }
    }
}
