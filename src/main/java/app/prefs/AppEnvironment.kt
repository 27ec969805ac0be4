package app.prefs

import android.content.SharedPreferences

/**
 * Typed reads and writes over the shared preferences, plus the parsed "config" JSON that
 * AppSettingsImpl caches here on first use.
 */
class AppEnvironment(private val sharedPrefs: SharedPreferences) {

    var configCache = HashMap<String, Any>()

    fun getString(key: String, defaultValue: String): String = sharedPrefs.getString(key, defaultValue) ?: defaultValue

    fun putString(key: String, value: String) = sharedPrefs.edit().putString(key, value).apply()

    fun getInt(key: String, defaultValue: Int): Int = sharedPrefs.getInt(key, defaultValue)

    fun putInt(key: String, value: Int) = sharedPrefs.edit().putInt(key, value).apply()

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = sharedPrefs.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) = sharedPrefs.edit().putBoolean(key, value).apply()

    fun getFloat(key: String, defaultValue: Float): Float = sharedPrefs.getFloat(key, defaultValue)

    fun putFloat(key: String, value: Float) = sharedPrefs.edit().putFloat(key, value).apply()
}
