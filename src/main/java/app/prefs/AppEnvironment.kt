package app.prefs

import android.content.SharedPreferences
import com.talsazo.hrd.data.SharedPrefsHelper

/**
 * Typed reads and writes over the shared preferences, plus the parsed "config" JSON that
 * AppSettingsImpl caches here on first use.
 */
class AppEnvironment(sharedPrefs: SharedPreferences) {

    private val prefs = SharedPrefsHelper(sharedPrefs)

    var configCache = HashMap<String, Any>()

    fun getString(key: String, defaultValue: String): String = prefs.get(key, defaultValue)

    fun putString(key: String, value: String) = prefs.put(key, value)

    fun getInt(key: String, defaultValue: Int): Int = prefs.get(key, defaultValue)

    fun putInt(key: String, value: Int) = prefs.put(key, value)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.get(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) = prefs.put(key, value)

    fun getFloat(key: String, defaultValue: Float): Float = prefs.get(key, defaultValue)

    fun putFloat(key: String, value: Float) = prefs.put(key, value)
}
