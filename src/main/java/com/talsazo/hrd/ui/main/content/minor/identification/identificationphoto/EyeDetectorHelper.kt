/*
 * Detects blinks with a three-state machine driven by eye-open probabilities. Each sample is
 * appended to a buffer, and the state moves from open to closed and back to open. A completed
 * cycle counts one blink, clears the buffer and notifies the listener. Because this is a
 * singleton, every caller shares one state, one counter and one buffer.
 */
package com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto

import timber.log.Timber
import java.util.LinkedList

object EyeDetectorHelper {
    private val CLOSE_THRESHOLD = 0.04
    private val OPEN_THRESHOLD = 0.8146
    /**
     * With thresholds 0.8146 and 0.04, the inputs 0.9, 0.5, 0.02, 0.3, 0.85 move the state to 1,
     * keep it at 1, move it to 2, keep it at 2, then return it to 0 and count one blink.
     */
    private var state = 0 // 0  open,1 to close,2 to open
    private var blinkCount = 0
    var listener: Listener? = null
    /**
     * Holds every sample since the last completed blink or the last explicit clear.
     */
    private var openEyesValueArray: LinkedList<Float> = LinkedList()

    fun clearOpenEyesValue() = openEyesValueArray.clear()

    fun getOpenEyesValuesString(): String = openEyesValueArray.joinToString(",")

    /**
     * Only forwards the request to the listener and leaves state and blinkCount unchanged.
     */
    fun resetBlinkCount() {
        listener?.resetBlinkCount()
    }

    fun sendBlinkValue(value: Float) {
        Timber.d("/api/-state$state")
        openEyesValueArray.add(value)
        when (state) {
            0 -> {
                if (value > OPEN_THRESHOLD) {
                    state = 1
                }
            }
            1 -> {
                if (value < CLOSE_THRESHOLD) {
                    state = 2
                }
            }
            2 -> {
                if (value > OPEN_THRESHOLD) {
                    state = 0
                    blinkCount += 1
                    clearOpenEyesValue()
                    listener?.onBlinkFinish()
                }
            }
        }
    }

    interface Listener {
        fun onBlinkFinish()
        fun resetBlinkCount()
        fun noseCenterDetection(isNoseCenter: Boolean)
        fun isObjectDetected(isObjectDetected: Boolean)
        fun updateFaceCount(isFaceMoreThanOne: Boolean)
    }
}
