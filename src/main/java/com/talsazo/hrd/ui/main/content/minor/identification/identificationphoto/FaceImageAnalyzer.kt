/*
 * A CameraX analyzer that runs ML Kit object and face detection on each frame and reports what it
 * finds through Listener. It reports whether any object is present, whether more than one face is
 * present, and whether the smoothed face width fits the mask width. It also reports whether the
 * nose base sits near the frame center. When blink validation is enabled, it feeds the average
 * eye-open probability into EyeDetectorHelper; when blink validation is disabled, a centered nose
 * triggers onCenterDetectionTakePhoto instead. The rolling width window persists across frames,
 * and each frame is closed only after both detections finish.
 */
package com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto

import timber.log.Timber
import android.annotation.SuppressLint
import android.content.Context
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.util.DisplayUtils
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.google.mlkit.vision.face.FaceLandmark
import com.google.mlkit.vision.objects.ObjectDetection
import com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions

class FaceImageAnalyzer(
    private val context: Context, private val widthOfMask: Int, private val dataManager: DataManager, private var faceListener: Listener,
) : ImageAnalysis.Analyzer {
    companion object {
        /**
         * Candidate widths are the face box width times 1.3, and they join the average only when
         * they fall within 100 to 500.
         */
        const val MAXIMUM_WIDTH_MASK = 500.0
        const val MINIMUM_WIDTH_MASK = 100.0
        const val APPROXIMATELY_RATIO_GAP = 1.3f
        const val MAXIMUM_AVG_MASKS = 5
        /**
         * This tolerance applies on each side of widthOfMask when testing the averaged width.
         */
        const val DISTANCE_GAP_OF_BOUND = 25
    }

    /**
     * A rolling window of at most five accepted widths, emptied whenever a frame contains no face.
     */
    private var widthOfMasks: List<Float> = listOf()

    private val faceDetectorOptions = FaceDetectorOptions.Builder()
        .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
        .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
        .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
        .build()

    // One pair of clients serves every frame, made when the first frame comes, not when the
    // camera binds this analyzer.
    private val faceDetector by lazy { FaceDetection.getClient(faceDetectorOptions) }
    /**
     * Stream mode with classification, so any detected object is reported frame by frame.
     */
    private val options = ObjectDetectorOptions.Builder()
        .setDetectorMode(ObjectDetectorOptions.STREAM_MODE)
        .enableClassification()
        .build()
    private val objectDetector by lazy { ObjectDetection.getClient(options) }

    enum class FaceImageAnalyzerError {
        FACE_OUT_OF_BOUND;

        val textError: String
            get() = when (this) {
                FACE_OUT_OF_BOUND -> "warning_put_your_face_frame"
            }
    }

    interface Listener {
        fun onCenterDetectionTakePhoto()
        fun onNoseCenterDetection(isNoseCenter: Boolean)
        fun onObjectDetected(isObjectDetected: Boolean)
        fun onChangeFaceInBound(isFaceInBound: Boolean, error: FaceImageAnalyzerError?)
        fun onUpdateFaceCount(isFaceMoreThanOne: Boolean)
    }

    // Keeps a rolling window of the last face widths to smooth the bound check
    private fun updateWidthOfMasks(newValue: Float): Double {
        // An out-of-range value is ignored, and the current average is still returned. For
        // example, window [200,210,220,230,240] plus 250 becomes [210,220,230,240,250] with an
        // average of 230, while adding 80 leaves the window as it is and returns 220.
        if (MINIMUM_WIDTH_MASK <= newValue && newValue.toDouble() <= MAXIMUM_WIDTH_MASK) {
            if (widthOfMasks.size >= MAXIMUM_AVG_MASKS) {
                if (widthOfMasks.isNotEmpty()) widthOfMasks = widthOfMasks.drop(1)
                widthOfMasks = widthOfMasks.plus(newValue)
            } else {
                widthOfMasks = widthOfMasks.plus(newValue)
            }
        }
        return averageWidth()
    }

    private fun averageWidth(): Double {
        // An empty window yields 0.0.
        return if (widthOfMasks.isNotEmpty()) widthOfMasks.average() else 0.0
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        val rotationDegrees = imageProxy.imageInfo.rotationDegrees
        // At 90 or 270 degrees the upright frame swaps the buffer's sides. A 640x480 buffer at 90
        // degrees therefore gives centerWidth 240 and centerHeight 320, matching the rotated
        // coordinates ML Kit returns.
        val isRotated = rotationDegrees == 90 || rotationDegrees == 270
        val centerWidth = (if (isRotated) mediaImage?.height else mediaImage?.width)?.div(2)
        val centerHeight = (if (isRotated) mediaImage?.width else mediaImage?.height)?.div(2)

        if (mediaImage != null) {
            val inputImage = InputImage.fromMediaImage(mediaImage, rotationDegrees)

            // Object and face detection run on the same frame, and the image is closed only after
            // both have completed.
            val resultObject = objectDetector.process(inputImage)
                .addOnSuccessListener { objects ->
                    if (objects.isEmpty()) {
                        // Any detected object counts, whatever its class.
                        faceListener.onObjectDetected(false)
                    } else {
                        faceListener.onObjectDetected(true)
                    }
                }

            val result = faceDetector.process(inputImage)
                .addOnSuccessListener { faces ->
                    if (faces.isEmpty()) {
                        // With no face, blinking is reset through the listener, and the width
                        // window is emptied so the next face starts a fresh average.
                        EyeDetectorHelper.resetBlinkCount()
                        widthOfMasks = listOf()
                    } else {
                        for (face in faces) {
                            // The face count flag is sent once per face in the loop, each time
                            // with the same value for the frame.
                            if (faces.size > 1) {
                                faceListener.onUpdateFaceCount(true)
                            } else {
                                faceListener.onUpdateFaceCount(false)
                            }
                            val faceWidth = face.boundingBox.width().toFloat()
                            // Every face in the loop feeds the same window, so with several faces
                            // the average mixes their widths.
                            val averageFaceWidth = updateWidthOfMasks(newValue = faceWidth * APPROXIMATELY_RATIO_GAP)
                            var isInBound = false

                            DisplayUtils(context = context).dpToPx(dp = 60)
                            // For widthOfMask 300, averages from 275 to 325 pass; a 230-wide box
                            // scaled by 1.3 gives 299.
                            if (averageFaceWidth >= widthOfMask.minus(DISTANCE_GAP_OF_BOUND)
                                && averageFaceWidth <= widthOfMask.plus(DISTANCE_GAP_OF_BOUND)
                            ) {
                                Timber.d("-- Face In Bound(Pass) : $averageFaceWidth")
                                faceListener.onChangeFaceInBound(isFaceInBound = true, error = null)
                                isInBound = true
                            }

                            // Exactly one of the two bound callbacks fires for each face.
                            if (!isInBound) {
                                Timber.d("-- Face In Bound(Fail) : $averageFaceWidth")
                                faceListener.onChangeFaceInBound(isFaceInBound = false, error = FaceImageAnalyzerError.FACE_OUT_OF_BOUND)
                            }

                            // The nose base must lie near the image center to count as centered
                            val nose = face.getLandmark(FaceLandmark.NOSE_BASE)
                            if (nose != null) {
                                val noseBase = nose.position
                                // The nose must lie within 80 of the center vertically and 45
                                // horizontally. With center (240,320), a nose at (250,350) passes,
                                // while one at (300,350) fails the horizontal test.
                                if (centerHeight!! - 80 <= noseBase.y && noseBase.y <= centerHeight!! + 80) {
                                    val isCenterDetection =
                                        (centerWidth!! - 45) <= noseBase.x && noseBase.x <= (centerWidth!! + 45)
                                    if (isCenterDetection) {
                                        // Without blink validation, centering alone fires the
                                        // photo callback, and it fires again on every centered
                                        // frame.
                                        if (!dataManager.idenValidateBlinkIsEnable) {
                                            faceListener.onCenterDetectionTakePhoto()
                                        }
                                        faceListener.onNoseCenterDetection(true)
                                    } else {
                                        faceListener.onNoseCenterDetection(false)
                                    }
                                } else {
                                    // Outside the vertical band the face counts as off-center; a
                                    // face with no nose landmark reports nothing for that frame.
                                    faceListener.onNoseCenterDetection(false)
                                }
                            }

                            if (dataManager.idenValidateBlinkIsEnable) {
                                val rightEyeOpenProbability = face.rightEyeOpenProbability ?: 0F
                                val leftEyeOpenProbability = face.leftEyeOpenProbability ?: 0F

                                // Both probabilities are required. Left 0.9 and right 0.7 average
                                // to 0.8, which is below 0.8146, so that sample cannot move the
                                // blink state from open to closing.
                                if (face.leftEyeOpenProbability != null && face.rightEyeOpenProbability != null) {
                                    val openEyeValue: Float = (rightEyeOpenProbability.plus(leftEyeOpenProbability)).div(2)
                                    Timber.d("eye open :$openEyeValue")
                                    EyeDetectorHelper.sendBlinkValue(value = openEyeValue)
                                }
                            }
                        }
                    }
                }

            // whenAllComplete fires whether each task succeeded or failed, so the frame is
            // released either way; CameraX delivers no further frame to analyze until this one is
            // closed.
            Tasks.whenAllComplete(resultObject, result).addOnCompleteListener {
                mediaImage.close()
                imageProxy.close()
            }
        }
    }
}
