/*
 * Turns six DigitOTPTextField boxes into one six-digit code entry and reports the joined code to a
 * listener. The layout is inflated into binding first, then setUpView links each box to its
 * neighbours, attaches text watchers and key listeners, clears the error look and focuses the
 * first box. The sixth box's text watcher passes getFullOtp() to the listener, and its key
 * listener returns the whole view to NORMAL and asks the listener to reset. The listener is null
 * until set, so those callbacks do nothing before then.
 */
package com.talsazo.hrd.util.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import com.talsazo.hrd.databinding.ViewSixDigitsOtpBinding

class SixDigitsOTPView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractCustomView<Unit>(context, attrs, defStyleAttr) {

    /**
     * Assigned only in inflateLayout; reading it earlier throws
     * UninitializedPropertyAccessException, so inflateLayout must run before setUpView or
     * setState.
     */
    private lateinit var binding: ViewSixDigitsOtpBinding
    private var mListener: OnSixDigitsOTPViewListener? = null

    /**
     * One flag drives all six boxes: true gives NORMAL and false gives INVALID, so a wrong code
     * marks every box at once, never a single one.
     */
    private fun setAllDigitOtpBackground(isValid: Boolean) {
        binding.dtf1.setState(
            if (isValid) DigitOTPTextField.DigitOTPTextFieldState.NORMAL else DigitOTPTextField.DigitOTPTextFieldState.INVALID
        )
        binding.dtf2.setState(
            if (isValid) DigitOTPTextField.DigitOTPTextFieldState.NORMAL else DigitOTPTextField.DigitOTPTextFieldState.INVALID
        )
        binding.dtf3.setState(
            if (isValid) DigitOTPTextField.DigitOTPTextFieldState.NORMAL else DigitOTPTextField.DigitOTPTextFieldState.INVALID
        )
        binding.dtf4.setState(
            if (isValid) DigitOTPTextField.DigitOTPTextFieldState.NORMAL else DigitOTPTextField.DigitOTPTextFieldState.INVALID
        )
        binding.dtf5.setState(
            if (isValid) DigitOTPTextField.DigitOTPTextFieldState.NORMAL else DigitOTPTextField.DigitOTPTextFieldState.INVALID
        )
        binding.dtf6.setState(
            if (isValid) DigitOTPTextField.DigitOTPTextFieldState.NORMAL else DigitOTPTextField.DigitOTPTextFieldState.INVALID
        )
    }

    private fun setupAllOtpDigits() {
        // The first box has no previous and the sixth no next, so the chain has two null ends.
        binding.dtf1.setNeighbourDigits(
            previousDigit = null, nextDigit = binding.dtf2
        )
        binding.dtf2.setNeighbourDigits(
            previousDigit = binding.dtf1, nextDigit = binding.dtf3
        )
        binding.dtf3.setNeighbourDigits(
            previousDigit = binding.dtf2, nextDigit = binding.dtf4
        )
        binding.dtf4.setNeighbourDigits(
            previousDigit = binding.dtf3, nextDigit = binding.dtf5
        )
        binding.dtf5.setNeighbourDigits(
            previousDigit = binding.dtf4, nextDigit = binding.dtf6
        )
        binding.dtf6.setNeighbourDigits(
            previousDigit = binding.dtf5, nextDigit = null
        )

        // Each watcher gets its own box and the box after it; only the sixth gets null as the next
        // box, plus the completion callback.
        binding.dtf1.addTextChangedListener(OTPDigitTextWatcher(binding.dtf1, binding.dtf2))
        binding.dtf2.addTextChangedListener(OTPDigitTextWatcher(binding.dtf2, binding.dtf3))
        binding.dtf3.addTextChangedListener(OTPDigitTextWatcher(binding.dtf3, binding.dtf4))
        binding.dtf4.addTextChangedListener(OTPDigitTextWatcher(binding.dtf4, binding.dtf5))
        binding.dtf5.addTextChangedListener(OTPDigitTextWatcher(binding.dtf5, binding.dtf6))
        // Last digit filled: report the complete OTP
        binding.dtf6.addTextChangedListener(
            OTPDigitTextWatcher(binding.dtf6, null) {
                mListener?.onCompletedInputOtp(getFullOtp())
            }
        )

        // Only boxes two to six get a key listener, each given the box before it and itself; the
        // first box gets none.
        binding.dtf2.setOnKeyListener(OTPKeyEvent(binding.dtf1, binding.dtf2))
        binding.dtf3.setOnKeyListener(OTPKeyEvent(binding.dtf2, binding.dtf3))
        binding.dtf4.setOnKeyListener(OTPKeyEvent(binding.dtf3, binding.dtf4))
        binding.dtf5.setOnKeyListener(OTPKeyEvent(binding.dtf4, binding.dtf5))
        // Key event on the last digit resets the error state
        binding.dtf6.setOnKeyListener(OTPKeyEvent(binding.dtf5, binding.dtf6) {
            setState(SixDigitsOTPViewState.NORMAL)
            mListener?.onResetState()
            // Runs after setState(NORMAL) has set all boxes to NORMAL; in the reverse order that
            // reset would overwrite FOCUS on the sixth box.
            binding.dtf6.setState(DigitOTPTextField.DigitOTPTextFieldState.FOCUS)
        })
    }

    /**
     * Joins the six digits strictly in box order, one to six, with no separator.
     */
    fun getFullOtp(): String {
        return binding.dtf1.otpDigit() + binding.dtf2.otpDigit() +
                binding.dtf3.otpDigit() + binding.dtf4.otpDigit() +
                binding.dtf5.otpDigit() + binding.dtf6.otpDigit()
    }

    override fun inflateLayout(inflater: LayoutInflater) {
        binding = ViewSixDigitsOtpBinding.inflate(inflater).apply {
            addView(root)
        }
    }

    /**
     * Does not call super; when the view gains focus it hands focus straight to the first box, and
     * losing focus does nothing here.
     */
    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        if (gainFocus) {
            binding.dtf1.requestFocus()
        }
    }

    fun setOnSixDigitsOTPViewListener(listener: OnSixDigitsOTPViewListener) {
        mListener = listener
    }

    fun setState(state: SixDigitsOTPViewState) {
        when (state) {
            // NORMAL and OTP_EXPIRED both clear the error look; PLS_INPUT_OTP and INVALID_OTP both
            // mark every box invalid, and the when covers all four values.
            SixDigitsOTPViewState.NORMAL,
            SixDigitsOTPViewState.OTP_EXPIRED -> setAllDigitOtpBackground(true)
            SixDigitsOTPViewState.PLS_INPUT_OTP, SixDigitsOTPViewState.INVALID_OTP -> setAllDigitOtpBackground(
                false
            )
        }
    }

    override fun setUpView() {
        // Wiring first, then the NORMAL look, then focus on the first box, so the boxes start
        // without error marks.
        setupAllOtpDigits()
        setState(SixDigitsOTPViewState.NORMAL)
        binding.dtf1.requestFocus()
    }

    enum class SixDigitsOTPViewState {
        NORMAL, INVALID_OTP, PLS_INPUT_OTP, OTP_EXPIRED
    }

    interface OnSixDigitsOTPViewListener {
        fun onCompletedInputOtp(otp: String)
        fun onResetState()
    }
}
