/*
 * Retrofit declarations for the three OTP endpoints. Each suspend method POSTs its request object
 * as the body to a path relative to the configured base URL and returns the parsed response.
 */
package com.talsazo.hrd.ui.main.otp.service

import com.talsazo.hrd.data.model.request.otp.GetOTPRequest
import com.talsazo.hrd.data.model.request.otp.ResendOTPRequest
import com.talsazo.hrd.data.model.request.otp.VerifyOTPRequest
import com.talsazo.hrd.data.model.response.success.otp.GenerateOtpResponse
import com.talsazo.hrd.data.model.response.success.otp.ValidateOtpResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthenticationService {
    @POST("account/login/otp/")
    suspend fun fetchGenerateOtp(@Body request: GetOTPRequest?): GenerateOtpResponse

    /**
     * Resend returns the same response model as the initial generate call.
     */
    @POST("account/login/otp/resend/")
    suspend fun fetchResendOtp(@Body request: ResendOTPRequest?): GenerateOtpResponse

    @POST("account/login/otp/validate/")
    suspend fun verifyOtp(@Body request: VerifyOTPRequest?): ValidateOtpResponse

}
