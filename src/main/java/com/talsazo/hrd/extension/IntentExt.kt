/*
 * Stores an ArrayList in an Intent as a Gson JSON string extra and reads it back typed.
 */
package com.talsazo.hrd.extension

import android.content.Intent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T> Intent.getList(key: String, defaultValue: ArrayList<T>? = null): ArrayList<T>? {
    // Reified T lets the TypeToken keep the element type, so Gson builds T objects.
    val type = object: TypeToken< ArrayList<T>>() {}.type
    val json = this.getStringExtra(key)
    return if (!json.isNullOrEmpty()) Gson().fromJson<ArrayList<T>>(json, type) else defaultValue
}

fun <T> Intent.putList(key: String, data: ArrayList<T>?){
    // A null list is written as the string "null", which getList reads back as null rather than
    // defaultValue.
    val gsonUser: String = Gson().toJson(data)
    putExtra(key, gsonUser)
}
