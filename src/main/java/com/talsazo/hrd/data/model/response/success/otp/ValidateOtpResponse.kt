/*
 * Describes the server's answer to an OTP check: an error message, lock state and attempt counts,
 * plus the set of known result codes.
 */
package com.talsazo.hrd.data.model.response.success.otp

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * dateTimeLock is the only nullable field, and attemptCount falls back to 0 when built in Kotlin
 * without one.
 */
data class ValidateOtpResponse(
    @SerializedName("error_message")
    val errorMessage: String,
    @SerializedName("is_lock_login")
    val isLockLogin: Boolean,
    @SerializedName("duration_lock")
    val durationLock: Float,
    @SerializedName("date_time_lock")
    val dateTimeLock: String?,
    @SerializedName("attempt_count")
    val attemptCount: Int = 0,
    @SerializedName("max_attempt_count")
    val maxAttemptCount: Int
) {

    @Keep
    enum class ResponseType(val type: String) {
        VERIFY_SUCCESS("verify_success"),

        OTP_TIME_EXPIRED("otp_time_expired"),

        TOKEN_NOT_MATCH("token_not_match"),

        REF_CODE_NOT_MATCH("ref_code_not_match"),

        OVER_ATTEMPT_VERIFY("over_attempt_verify"),

        NOT_FOUND_OTP("not_found_otp"),
    }
}
