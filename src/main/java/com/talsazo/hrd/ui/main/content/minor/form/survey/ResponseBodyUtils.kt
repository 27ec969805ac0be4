package com.talsazo.hrd.ui.main.content.minor.form.survey

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody

/**
 * The error body's JSON object as a map. A null or empty body gives an empty map, a body that is
 * not a JSON object gives null. The body stream is consumed.
 */
fun responseBodyToHashMap(responseBody: ResponseBody?): HashMap<String, Any?>? {
    val text = responseBody?.string()
    if (text.isNullOrEmpty()) return HashMap()
    return try {
        Gson().fromJson<HashMap<String, Any?>>(text, object : TypeToken<HashMap<String, Any?>>() {}.type)
    } catch (e: Exception) {
        null
    }
}
