/*
 * Implements the OTP contract by handing each call to AuthenticationService through an anonymous
 * RemoteFetcher, whose execute() yields the Flow that callers receive. Each fetcher supplies the
 * suspend service call and a mapResponse that returns the response unchanged, so the server model
 * type is also the exposed type.
 */
package com.talsazo.hrd.ui.main.otp.repository

import com.talsazo.data.common.RemoteFetcher
import com.talsazo.hrd.data.model.request.otp.GetOTPRequest
import com.talsazo.hrd.data.model.request.otp.ResendOTPRequest
import com.talsazo.hrd.data.model.request.otp.VerifyOTPRequest
import com.talsazo.hrd.data.model.response.success.otp.GenerateOtpResponse
import com.talsazo.hrd.data.model.response.success.otp.ValidateOtpResponse
import com.talsazo.hrd.ui.main.otp.service.AuthenticationService
import kotlinx.coroutines.flow.Flow

class AuthenticationRepositoryImpl(private val service: AuthenticationService) :
    AuthenticationRepository {

    override fun fetchGenerateOTP(request: GetOTPRequest): Flow<GenerateOtpResponse> {
        return object : RemoteFetcher<GenerateOtpResponse>() {
            /**
             * Captures request from the enclosing method. Because the function is suspend, it can
             * only run inside a coroutine started from RemoteFetcher.
             */
            override suspend fun callService(): GenerateOtpResponse {
                return service.fetchGenerateOtp(request)
            }
            /**
             * Identity mapping: the server model passes through as it is, with no field
             * conversion.
             */
            override fun mapResponse(from: GenerateOtpResponse): GenerateOtpResponse {
                return from
            }
        }.execute()
    }
    override fun fetchResendOtp(request: ResendOTPRequest): Flow<GenerateOtpResponse> {
        return object : RemoteFetcher<GenerateOtpResponse>() {
            override suspend fun callService(): GenerateOtpResponse {
                return service.fetchResendOtp(request)
            }
            override fun mapResponse(from: GenerateOtpResponse): GenerateOtpResponse {
                return from
            }
        }.execute()
    }

    override fun verifyOTP(request: VerifyOTPRequest): Flow<ValidateOtpResponse> {
        return object : RemoteFetcher<ValidateOtpResponse>() {
            override suspend fun callService(): ValidateOtpResponse {
                // Same pattern as the generate and resend calls, but typed to ValidateOtpResponse.
                return service.verifyOtp(request)
            }
            override fun mapResponse(from: ValidateOtpResponse): ValidateOtpResponse {
                return from
            }

        }.execute()
    }

}
