/*
 * Stores settings in EncryptedSharedPreferences. Every read or write rebuilds the encrypted
 * preferences through sharedPreferences(), which also empties the plain "demo-prefs" file and
 * builds the master key.
 */
package com.talsazo.hrd.util.preference

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

class SharePreferenceUtility(val context: Context) : SharePreference {
    /**
     * Runs on every get and put, so it pays the cost of opening the preference file, clearing the
     * plain file and building the key each time.
     */
    private fun sharedPreferences(): SharedPreferences {
        val prefFile = "demo-prefs"
        val plainPrefs = context.getSharedPreferences(prefFile, Context.MODE_PRIVATE)
        // Only the plain "demo-prefs" file is cleared; values live in the encrypted
        // "talsazo-prefs" file.
        if (plainPrefs.all.isNotEmpty()) {
            // Wipe any values left in the unencrypted preference file
            plainPrefs.edit().clear().apply()
        }

        // The key is kept in the Android Keystore under this alias, so each build returns the same
        // key, which keeps values written earlier readable.
        val mainKey = MasterKey.Builder(context, "_androidx_security_master_key_").setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
        return EncryptedSharedPreferences.create(
                context,
                "talsazo-prefs",
                mainKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return sharedPreferences().getBoolean(key, defaultValue)
    }

    override fun getString(key: String, defaultValue: String): String {
        // getString can return null, so the default is used in that case as well.
        return sharedPreferences().getString(key, defaultValue) ?: defaultValue
    }

    override fun putBoolean(key: String, value: Boolean) {
        // apply writes asynchronously, so a read right afterwards still sees the new value from
        // memory, but the write to disk may not have finished.
        sharedPreferences().edit().let { editor ->
            editor.putBoolean(key, value).apply()
        }
    }

    override fun putString(key: String, value: String) {
        sharedPreferences().edit().let { editor ->
            editor
                    .putString(key, value)
                    .apply()
        }
    }
}
