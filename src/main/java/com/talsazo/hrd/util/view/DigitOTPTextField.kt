/*
 * A one-digit OTP input cell that wraps an inflated edit text in a container whose background
 * shows a NORMAL, INVALID or FOCUS state. Cells are chained with setNeighbourDigits, and the focus
 * handling walks that chain. A focused empty cell hands focus back to an empty previous cell,
 * while a focused filled cell passes it forward to the next cell. Focus, text, key and selection
 * calls are forwarded to the inner edit text. binding is lateinit, so any member that touches it
 * fails until inflateLayout has run.
 */
package com.talsazo.hrd.util.view

import android.content.Context
import android.graphics.Rect
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.talsazo.hrd.R
import com.talsazo.hrd.databinding.TextFieldDigitOtpBinding

class DigitOTPTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractCustomView<Unit>(context, attrs, defStyleAttr) {

    enum class DigitOTPTextFieldState {
        NORMAL, INVALID, FOCUS
    }

    /**
     * Null at either end of the chain; the safe calls below then do nothing.
     */
    private var previousDigit: DigitOTPTextField? = null
    private var nextDigit: DigitOTPTextField? = null

    private lateinit var binding: TextFieldDigitOtpBinding

    override fun inflateLayout(inflater: LayoutInflater) {
        binding = TextFieldDigitOtpBinding.inflate(inflater)
        addView(binding.root)
    }

    override fun setUpView() {
        setState(DigitOTPTextFieldState.NORMAL)

        binding.edtOtpDigit.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // A null text fails this check and takes the filled branch.
                if (binding.edtOtpDigit.text?.isEmpty() == true) {
                    setState(DigitOTPTextFieldState.FOCUS)

                    // if digit previous is empty, will focus back to previous digit
                    if (previousDigit?.otpDigit()?.isEmpty() == true) {
                        previousDigit?.requestFocus()
                    }
                } else {
                    setState(DigitOTPTextFieldState.NORMAL)
                    // Each filled cell forwards focus again, so focusing one can cascade along the
                    // chain to the first empty cell or to the last cell.
                    nextDigit?.requestFocus()
                }
            } else {
                setState(DigitOTPTextFieldState.NORMAL)
            }
        }
    }

    fun addTextChangedListener(textWatcher: TextWatcher) {
        binding.edtOtpDigit.addTextChangedListener(textWatcher)
    }

    fun clearDigit() {
        binding.edtOtpDigit.setText("")
    }

    /**
     * Only gaining focus is handled here; losing focus is handled by the edit text's own listener
     * in setUpView.
     */
    override fun onFocusChanged(
        gainFocus: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        if (gainFocus) {
            binding.edtOtpDigit.requestFocus()
        }
    }

    fun otpDigit() = "${binding.edtOtpDigit.text}"

    fun setDigit(digit: String) {
        binding.edtOtpDigit.setText(digit)
    }

    fun setNeighbourDigits(previousDigit: DigitOTPTextField?, nextDigit: DigitOTPTextField?) {
        this.previousDigit = previousDigit
        this.nextDigit = nextDigit
    }

    /**
     * Key events such as delete reach the inner edit text, so the listener is attached there and
     * not to this container.
     */
    override fun setOnKeyListener(listener: OnKeyListener?) {
        binding.edtOtpDigit.setOnKeyListener(listener)
    }

    fun setSelection(index: Int) {
        binding.edtOtpDigit.setSelection(index)
    }

    /**
     * FOCUS falls into the else branch and gets the same background as NORMAL; only INVALID
     * differs.
     */
    fun setState(state: DigitOTPTextFieldState) {
        when (state) {
            DigitOTPTextFieldState.NORMAL -> {
                binding.digitContainer.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_rect_white_radius_4_corner_with_gray_shade_400)
            }
            DigitOTPTextFieldState.INVALID -> {
                binding.digitContainer.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_rect_white_radius_8_corner_with_red_shade_500)
            }
            else -> {
                binding.digitContainer.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_rect_white_radius_4_corner_with_gray_shade_400)
            }
        }
    }
}
