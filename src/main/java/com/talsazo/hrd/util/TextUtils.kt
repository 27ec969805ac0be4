package com.talsazo.hrd.util

import android.util.Log
import com.google.gson.Gson
import retrofit2.Response

object TextUtils {

    /**
     * The response as text: the body as JSON when successful, else the error body. Reading the
     * error body consumes it.
     */
    @JvmStatic
    fun getTextResponseJson(response: Response<*>): String =
        if (response.isSuccessful) Gson().toJson(response.body())
        else response.errorBody()?.string() ?: ""

    @JvmStatic
    fun getTextTrace(throwable: Throwable): String = Log.getStackTraceString(throwable)
}
