/*
 * Handles the delete key for a row of OTP fields. Pressing delete in an empty field clears the
 * previous field, moves focus back to it and consumes the event. Pressing delete in a non-empty
 * field notifies the listener and lets the field remove its own character.
 */
package com.talsazo.hrd.util.view

import android.view.KeyEvent
import android.view.View

class OTPKeyEvent(
    private val previousDigit: DigitOTPTextField?,
    private val currentDigit: DigitOTPTextField,
    private val onStartClearingLastDigit: OnOTPKeyEventListener? = null
) : View.OnKeyListener {

    // Convenience overload taking a lambda: e.g. OTPKeyEvent(prev, current) { ... }
    constructor(
        previousDigit: DigitOTPTextField?,
        currentDigit: DigitOTPTextField,
        onStartClearingLastDigit: () -> Unit
    ) : this(previousDigit, currentDigit, object : OnOTPKeyEventListener {
        override fun onStartClearingLastDigit() = onStartClearingLastDigit.invoke()
    })

    interface OnOTPKeyEventListener {
        fun onStartClearingLastDigit()
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only key-down counts, so the key-up of the same press does not clear a second field.
        if (event?.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (currentDigit.otpDigit().isEmpty()) {
                    previousDigit?.clearDigit()
                    previousDigit?.requestFocus()

                    // Consuming the event stops any further default handling of this key press.
                    return true
                } else {
                    onStartClearingLastDigit?.onStartClearingLastDigit()
                }
            }
        }

        // Returning false lets the field's default handling delete its own character.
        return false
    }
}
