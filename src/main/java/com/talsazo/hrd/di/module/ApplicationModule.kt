/*
 * Binds application-wide objects for Dagger: the Application, its Context under the
 * @ApplicationContext qualifier, the remote Services, and SharedPreferences backed by an encrypted
 * file. Services is built from that context and those encrypted preferences.
 */
package com.talsazo.hrd.di.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.talsazo.hrd.data.remote.Services
import com.talsazo.hrd.data.remote.ServicesFactory
import com.talsazo.hrd.di.ApplicationContext
import dagger.Module
import dagger.Provides

@Module
class ApplicationModule(private val application: Application) {
    @Provides
    internal fun provideApplication(): Application = application

    @ApplicationContext
    @Provides
    internal fun provideContext(): Context = application

    /**
     * Calls provideSharedPrefs directly rather than taking it as a Dagger parameter, so building
     * Services runs the clearing and encrypted-prefs setup again; none of these methods is scoped,
     * so each injection repeats that work.
     */
    @Provides
    internal fun provideServices(): Services = ServicesFactory.provideServices(provideContext(), provideSharedPrefs())

    @Provides
    internal fun provideSharedPrefs(): SharedPreferences {
        // ---------- CLEAR ALL OLD UNENCRYPTED PREF DATA ----------
        val sharedPrefs = application.getSharedPreferences("demo-prefs", Context.MODE_PRIVATE)
        // Any entry left in the plain demo-prefs file is erased; the emptiness check skips the
        // edit when nothing is there, and apply writes the change asynchronously.
        sharedPrefs.all.let {
            if (it.isNotEmpty()) {
                sharedPrefs.edit().clear().apply()
            }
        }
        // ---------- END OF CLEAR ALL OLD UNENCRYPTED PREF DATA ----------

        // ---------- ENCRYPTED SHARED PREF ----------
        val masterKeyAlias = MasterKey.Builder(application, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        // initialize an EncryptedSharedPreferences
        val encryptedPrefs = EncryptedSharedPreferences.create(
            application,
            "talsazo-prefs",
            masterKeyAlias,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        // ---------- END OF ENCRYPTED SHARED PREF ----------

        return encryptedPrefs
    }
}
