/*
 * Runs ML Kit face detection on each camera frame and tells the listener when no face has been
 * seen for a while. analyze converts the frame, detects faces asynchronously and releases the
 * frame when detection completes. It then reports to a single countdown timer whether any face was
 * found: a face cancels the timer, and no face starts one if none is running. The owner should
 * call stopDetectTimer when analysis ends so that a pending timer cannot fire later.
 */
package com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto

import android.annotation.SuppressLint
import android.os.CountDownTimer
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions

class LearningDetectAnalyzer(private val listener: Listener) : ImageAnalysis.Analyzer {

  private val faceDetectorOptions = FaceDetectorOptions
    .Builder()
    .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
    .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
    .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
    .build()

  private val faceDetector = FaceDetection.getClient(faceDetectorOptions)

  private var detectTimer: CountDownTimer? = null

  @SuppressLint("UnsafeExperimentalUsageError")
  override fun analyze(imageProxy: ImageProxy) {
    val mediaImage = imageProxy.image ?: return
    val rotation = imageProxy.imageInfo.rotationDegrees
    val image = InputImage.fromMediaImage(mediaImage, rotation)
    faceDetector
      .process(image).addOnCompleteListener { task ->
        mediaImage.close()
        // Frames are closed only after detection finishes, so CameraX can deliver later frames.
        imageProxy.close()

        if (task.isSuccessful) task.result.run {
          // A failed detection leaves the timer as it is.
          updateDetectTimer(isNotEmpty())
        }
      }
  }

  // Reports an empty screen once no face has been seen for five seconds.
  private fun startDetectTimer() {
    // An existing timer is kept, not restarted, so the five seconds count from the first frame
    // without a face.
    detectTimer = detectTimer ?: object : CountDownTimer(5000, 1000) {
      override fun onTick(millisUntilFinished: Long) {}
      override fun onFinish() {
        listener.onEmptyHumanOnScreen()
        // Clearing the reference lets the next faceless frame start a new countdown, so the
        // listener can be called again.
        stopDetectTimer()
      }
    }.start()
  }

  private fun updateDetectTimer(hasFace: Boolean) {
    if (hasFace) stopDetectTimer() else startDetectTimer()
  }

  fun stopDetectTimer() {
    detectTimer?.cancel()
    detectTimer = null
  }

  interface Listener {
    fun onEmptyHumanOnScreen()
  }
}
