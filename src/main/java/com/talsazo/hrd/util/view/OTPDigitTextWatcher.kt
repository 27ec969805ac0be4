/*
 * Moves input along a row of one-character OTP fields. Each field gets its own watcher that knows
 * the field and the next one. When a field reaches exactly one character, focus moves to the next
 * field. The last field has no next field, so it calls the completion listener instead. Longer
 * text is cut down to the newest character.
 */
package com.talsazo.hrd.util.view

import android.text.Editable
import android.text.TextWatcher

class OTPDigitTextWatcher
    (
    private val currentDigit: DigitOTPTextField,
    private val nextDigit: DigitOTPTextField?,
    private val onCompletedInput: OnOTPDigitTextWatcherListener? = null
) : TextWatcher {

    // Convenience overload taking a lambda: e.g. OTPDigitTextWatcher(current, next) { ... }
    constructor(
        currentDigit: DigitOTPTextField,
        nextDigit: DigitOTPTextField?,
        onCompletedInput: () -> Unit
    ) : this(currentDigit, nextDigit, object : OnOTPDigitTextWatcherListener {
        override fun onCompletedInput() = onCompletedInput.invoke()
    })

    interface OnOTPDigitTextWatcherListener {
        fun onCompletedInput()
    }

    @Synchronized
    override fun afterTextChanged(editable: Editable) {
        if (editable.length == 1) {
            // The listener is reached only when nextDigit is null, which marks the last field.
            nextDigit?.requestFocus() ?: onCompletedInput?.onCompletedInput()
        }

        // Keep only the most recently typed character
        if (editable.length > 1) {
            // Typing into a field that already holds "4" gives "47"; only "7" is kept.
            currentDigit.setDigit(editable.toString()[editable.length - 1].toString())
            // Puts the cursor after the single remaining character.
            currentDigit.setSelection(1)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
