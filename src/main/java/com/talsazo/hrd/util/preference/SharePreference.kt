/*
 * Key-value storage contract for Boolean and String settings. Missing keys read back as false and
 * "" by default.
 */
package com.talsazo.hrd.util.preference

interface SharePreference {
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean
    fun getString(key: String, defaultValue: String = ""): String
    fun putBoolean(key: String, value: Boolean)
    fun putString(key: String, value: String)
}
