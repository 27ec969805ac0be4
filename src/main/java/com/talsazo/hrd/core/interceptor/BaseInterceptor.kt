/*
 * Attaches session credentials read from SharePreference to each OkHttp request before passing it
 * on. It adds a CSRF header, a Cookie header built from the stored sessionid and csrftoken, and an
 * Authorization header.
 */
package com.talsazo.hrd.core.interceptor

import com.talsazo.hrd.util.preference.SharePreference
import okhttp3.Interceptor
import okhttp3.Response

class BaseInterceptor(val sharePref: SharePreference) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {


            val originalRequest = chain.request()
            // addHeader appends, so any same-named headers already on the request are kept.
            val requestBuilder = originalRequest.newBuilder()
                .addHeader("X-CSRFToken", sharePref.getString("csrftoken"))
                .addHeader("Cookie", "sessionid=${sharePref.getString("sessionid","")};csrftoken=${sharePref.getString("csrftoken","")};")
                .addHeader("Authorization", when (sharePref.getString("access_token","").length){
                    // An empty access_token still sends Authorization, with an empty value.
                    // Otherwise a token of abc yields Bearer abc.
                    0 -> ""
                    else -> "Bearer "+ sharePref.getString("access_token","")
                })
            val request = requestBuilder.build()
            return chain.proceed(request)
    }
}
