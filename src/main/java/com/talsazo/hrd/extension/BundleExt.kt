/*
 * Stores an ArrayList in a Bundle as a Gson JSON string and reads it back as a typed list.
 */
package com.talsazo.hrd.extension

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T> Bundle.getList(key: String, defaultValue: ArrayList<T>? = null): ArrayList<T>? {
    // The reified T keeps the element type in the TypeToken, so Gson builds T objects rather than
    // generic maps.
    val type = object : TypeToken<ArrayList<T>>() {}.type
    val json = getString(key)
    // A missing or empty string returns defaultValue without parsing.
    return if (!json.isNullOrEmpty()) Gson().fromJson<ArrayList<T>>(json, type) else defaultValue
}

fun <T> Bundle.putList(key: String, data: ArrayList<T>?) {
    putString(key, Gson().toJson(data))
}
