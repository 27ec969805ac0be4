/*
 * Declares the OTP login contract: requesting a code, resending it and validating it. Each takes a
 * request object and returns a Flow of the server's response rather than a direct result.
 */
package com.talsazo.hrd.ui.main.otp.repository

import com.talsazo.hrd.data.model.request.otp.GetOTPRequest
import com.talsazo.hrd.data.model.request.otp.ResendOTPRequest
import com.talsazo.hrd.data.model.request.otp.VerifyOTPRequest
import com.talsazo.hrd.data.model.response.success.otp.GenerateOtpResponse
import com.talsazo.hrd.data.model.response.success.otp.ValidateOtpResponse
import kotlinx.coroutines.flow.Flow

interface AuthenticationRepository {
    fun fetchGenerateOTP(request: GetOTPRequest): Flow<GenerateOtpResponse>

    fun verifyOTP(request: VerifyOTPRequest): Flow<ValidateOtpResponse>

    fun fetchResendOtp(request: ResendOTPRequest): Flow<GenerateOtpResponse>

}
