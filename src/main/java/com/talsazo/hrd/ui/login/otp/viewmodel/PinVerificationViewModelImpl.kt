/*
 * Drives the OTP entry screen after login. It masks the contact shown to the user, runs a resend
 * cool-down countdown, sends the entered code for verification and maps server errors to screen
 * states. Results go out through the uiState and countDownState LiveData. refOtp is the shared
 * state: the constructor supplies it and each successful resend replaces it, so verification uses
 * the latest accountId and refCode.
 */
package com.talsazo.hrd.ui.login.otp.viewmodel

import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.talsazo.core.utils.extension.hideFormatEmail
import com.talsazo.core.utils.extension.hideFormatPhone
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.otp.ResendOTPRequest
import com.talsazo.hrd.data.model.request.otp.VerifyOTPRequest
import com.talsazo.hrd.data.model.response.success.otp.AccountLoginData
import com.talsazo.hrd.data.model.response.success.otp.GenerateOtpResponse
import com.talsazo.hrd.data.model.response.success.otp.ValidateOtpResponse
import com.talsazo.hrd.extension.toMillis
import com.talsazo.hrd.ui.main.otp.model.Channel
import com.talsazo.hrd.ui.main.otp.model.ChannelModelUI
import com.talsazo.hrd.ui.main.otp.repository.AuthenticationRepository
import com.talsazo.hrd.util.DataManagerUtils
import com.talsazo.hrd.util.view.SixDigitsOTPView.SixDigitsOTPViewState
import com.google.gson.Gson

import kotlin.math.roundToInt

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch


import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import retrofit2.HttpException

class PinVerificationViewModelImpl(
    private val channel: ChannelModelUI,
    private var refOtp: GenerateOtpResponse,
    private val accountData: AccountLoginData,
    private val authenticationRepository: AuthenticationRepository
) : PinVerificationViewModel(), PinVerificationViewModel.Input, KoinComponent {

    companion object {
        /**
         * Cool-down in seconds used after a successful resend; the first countdown uses the
         * server's resendOtpDuration instead.
         */
        const val DEFAULT_RESEND_OTP_COOL_DOWN_TIME = 60  /* 1.00 min */
    }

    /**
     * Starts in the input state, so the screen shows a normal OTP field before any attempt.
     */
    private val _uiState = MutableLiveData<OtpVerifyUiState>(
        OtpVerifyUiState.InputOtp(SixDigitsOTPViewState.NORMAL)
    )

    private val _countDownState = MutableLiveData<CountDownState>()

    /**
     * Holds the one countdown that may be running; startCoolDownTimer replaces and cancels it.
     */
    private var coolDownTimer: CountDownTimer? = null

    override val otpViewState = MutableStateFlow<SixDigitsOTPViewState>(SixDigitsOTPViewState.NORMAL)

    private val dataManager: DataManager by inject()

    lateinit var dataManagerUtils: DataManagerUtils

    override val input: Input
        get() = this

    override val uiState: LiveData<OtpVerifyUiState>
        get() = _uiState

    override val countDownState: LiveData<CountDownState>
        get() = _countDownState

    /**
     * The channel icon picks the masking helper: EMAIL is masked as an email, any other channel as
     * a phone number.
     */
    override fun getContactDetail(): String =
        if (channel.icon == Channel.EMAIL) channel.contact.hideFormatEmail() else channel.contact.hideFormatPhone()

    /**
     * Divides the OTP lifetime by 60 for display, so an expiredOtpDuration of 300 gives "5".
     */
    override fun getExpiredOtpDuration(): String =
        (refOtp.expiredOtpDuration / 60).toFloat().roundToInt().toString()

    init {
       startCoolDownTimer(coolDownInSecond = refOtp.resendOtpDuration.toInt())
    }

    private fun startCoolDownTimer(timerState: Timer = Timer.START, coolDownInSecond: Int = DEFAULT_RESEND_OTP_COOL_DOWN_TIME) {
        // A fresh timer is built on every call, even for STOP; it counts down
        // coolDownInSecond.toMillis() in steps of 1.toMillis().
        object: CountDownTimer(coolDownInSecond.toMillis(), 1.toMillis()) {
            override fun onTick(millisUntilFinished: Long) {
                // Updates run in viewModelScope, so the LiveData is set on the main dispatcher and
                // updates stop once the ViewModel is cleared.
                viewModelScope.launch {
                    _countDownState.value = CountDownState.CountDownTimer(millisUntilFinished)
                }
            }

            override fun onFinish() {
                viewModelScope.launch {
                    _countDownState.value = CountDownState.CountDownFinished
                }
            }
        }.run {
            when (timerState) {
                Timer.START -> {
                    // The previous timer is cancelled first, so two countdowns never emit into
                    // _countDownState at once.
                    coolDownTimer?.cancel()
                    coolDownTimer = this
                    this.start()
                }
                // The timer built for a STOP call is never started; only the stored one is
                // cancelled.
                Timer.STOP -> coolDownTimer?.cancel()
            }
        }
    }

    override fun verifyOtp(otp: String) {
        // An empty code posts a prompt state and skips the network call.
        if (otp.isEmpty()) {
            _uiState.postValue(OtpVerifyUiState.OtpInvalid(SixDigitsOTPViewState.PLS_INPUT_OTP))
            return
        }
        val request = VerifyOTPRequest(
            accountId = refOtp.accountId,
            refCode = refOtp.refCode,
            token = otp
        )
        viewModelScope.launch {
            onSuccess(authenticationRepository.verifyOTP(request)) {
                // The login session is saved before the delayed success state; the stored FCM
                // token and news timestamp are reset to empty.
                dataManager.saveFCMToken("")
                dataManager.saveAccessLogin(true)
                dataManager.saveNewsUpdateDateTime("")
                dataManager.saveUserId(accountData.accountId)
                dataManager.saveUserName(accountData.profileUsername)
                dataManager.saveProfilePayload(accountData.profilePayload)
                // This waits three seconds before the success state is
                // posted.
                viewModelScope.launch {
                    delay(3000)
                    // Stopping the countdown before ConfirmSuccess keeps the resend timer from
                    // ticking after login completes.
                    startCoolDownTimer(Timer.STOP)
                    _uiState.postValue(OtpVerifyUiState.ConfirmSuccess)
                }
            }
        }
    }

    override fun handleErrorMessage(error: Throwable) {
        // The HTTP error body is parsed as JSON into ValidateOtpResponse; if that yields null, no
        // state is posted.
        val reader = (error as HttpException).response()?.errorBody()?.charStream()
        val response = Gson().fromJson(reader, ValidateOtpResponse::class.java)
        response?.let {
            // A locked account takes precedence over any error message and carries the lock
            // duration.
            if (it.isLockLogin) {
                _uiState.postValue(OtpVerifyUiState.IsLockAccount(it.durationLock))
                return@let
            }
            // Whitespace is trimmed before matching; any message other than the two known types is
            // shown as an invalid OTP.
            when (it.errorMessage.trim()) {
                ValidateOtpResponse.ResponseType.OTP_TIME_EXPIRED.type -> _uiState.postValue(OtpVerifyUiState.OtpExpired(SixDigitsOTPViewState.OTP_EXPIRED))
                ValidateOtpResponse.ResponseType.NOT_FOUND_OTP.type -> {
                    // A missing OTP also clears the stored access-login flag.
                    dataManager.saveAccessLogin(false)
                    _uiState.postValue(OtpVerifyUiState.NotFoundOtp)
                }
                else -> _uiState.postValue(OtpVerifyUiState.OtpInvalid(SixDigitsOTPViewState.INVALID_OTP))
            }
        }
    }

    override fun requestNewOtp() {
        // The resend uses the current refCode, before refOtp is replaced.
        val request = ResendOTPRequest(refOtp.refCode)
        viewModelScope.launch {
            onSuccess(authenticationRepository.fetchResendOtp(request)) {
                // A successful resend restarts the countdown with the 60-second default, then
                // swaps in the new reference for later verifications.
                startCoolDownTimer()
                this@PinVerificationViewModelImpl.refOtp = it
                _uiState.postValue(OtpVerifyUiState.InputDefault(SixDigitsOTPViewState.NORMAL))
            }
        }
    }

}
