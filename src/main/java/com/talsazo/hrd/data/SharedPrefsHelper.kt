/*
 * Wraps a SharedPreferences instance with typed get and put overloads, picked by the Kotlin type
 * of the default or value argument. Every write opens its own editor and uses apply, so the
 * in-memory value changes at once and the disk write finishes later. String lists are saved as
 * Gson JSON strings, and reading one back means parsing that JSON with a List<String> type. The
 * companion holds key names.
 */
package com.talsazo.hrd.data

import android.content.SharedPreferences
import com.google.gson.Gson

class SharedPrefsHelper(private val sharedPreferences: SharedPreferences) {

    fun get(key: String, defaultValue: String): String {
        // Kotlin sees getString as nullable, so a null result becomes an empty string rather than
        // the default.
        return sharedPreferences.getString(key, defaultValue) ?: ""
    }

    fun put(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    /**
     * getInt throws ClassCastException if the key was stored with another type, so each key must
     * keep one type.
     */
    fun get(key: String, defaultValue: Int): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    fun put(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    fun get(key: String, defaultValue: Float): Float {
        return sharedPreferences.getFloat(key, defaultValue)
    }

    fun put(key: String, value: Float) {
        sharedPreferences.edit().putFloat(key, value).apply()
    }

    fun get(key: String, defaultValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    fun put(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun put(key: String, value: List<String>) {
        // For listOf("a", "b") Gson produces the string ["a","b"].
        val string = Gson().toJson(value)
        sharedPreferences.edit().putString(key, string).apply()
    }

    /**
     * Removes the key whatever its type, so later gets return their default.
     */
    fun deleteSavedData(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    companion object {
        const val CREATE_COURSE = "create_course"
        const val LABEL_END_TO_ENROLL_COLOR = "label_end_to_enroll_color"
        const val LABEL_ENROLLED_COLOR = "label_enrolled_color"
        const val LABEL_FULL_COLOR = "label_full_color"
        const val LABEL_CANCELED_COLOR = "label_canceled_color"
        const val LABEL_ENDED_COLOR = "label_ended_color"
        const val LABEL_ASSIGNED_COLOR = "label_assigned_color"
        const val CONFIG_REGISTER_ACCOUNT_CONDITION = "config_register_account_condition"
        const val CONFIG_REGISTER_FORM_ALPHA_BACKGROUND = "config_register_form_alpha_background"
        const val CONFIG_REGISTER_FORM_ALPHA_ICON_BACKGROUND = "config_register_form_alpha_icon_background"
        const val EXPLORE_CMU_IS_ENABLE = "explore_cmu_is_enable"
    }
}
