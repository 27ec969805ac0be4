/*
 * Reads the error body of a failed Retrofit response into one of several Gson model types,
 * creating a new Gson for each call. parseErrorBase returns only the detail field.
 */
package com.talsazo.hrd.util

import com.talsazo.hrd.data.model.response.error.EnrollSessionErrorResponse
import com.talsazo.hrd.data.model.response.error.LoginResetPasswordErrorResponse
import com.talsazo.hrd.data.model.response.error.ResetPasswordErrorResponse
import com.talsazo.hrd.data.model.response.base.BaseErrorResponse
import com.talsazo.hrd.data.model.response.success.exam.Check
import com.google.gson.Gson

import retrofit2.Response

object ErrorUtils {

    /**
     * errorBody() is null for successful responses, so the non-null assertion throws there. Call
     * these parsers only on unsuccessful responses.
     */
    fun parseErrorBase(response: Response<*>): String? {
        val converter: Gson = Gson()
        // The error body is a one-shot stream, so only one parser can read a given response.
        val error = converter.fromJson(response.errorBody()!!.charStream(), BaseErrorResponse::class.java)
        return error.detail
    }
    fun parseResetPasswordResponse(response: Response<*>): ResetPasswordErrorResponse {
        val converter: Gson = Gson()
        return converter.fromJson(response.errorBody()!!.charStream(), ResetPasswordErrorResponse::class.java)
    }

    fun parseEnrollSessionEnrollResponse(response: Response<*>): EnrollSessionErrorResponse {
        val converter: Gson = Gson()
        return converter.fromJson(response.errorBody()!!.charStream(), EnrollSessionErrorResponse::class.java)
    }

    fun parseLoginResetPasswordResponse(response: Response<*>): LoginResetPasswordErrorResponse {
        val converter: Gson = Gson()
        return converter.fromJson(response.errorBody()!!.charStream(), LoginResetPasswordErrorResponse::class.java)
    }

    /**
     * Reads the error body into the same Check model used for exam pop-up checks.
     */
    fun parseCheckPopupExamResponse(response: Response<*>): Check {
        val converter: Gson = Gson()
        return converter.fromJson(response.errorBody()!!.charStream(), Check::class.java)
    }
}
