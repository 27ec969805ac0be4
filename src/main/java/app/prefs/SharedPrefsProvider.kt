package app.prefs

import android.app.Application
import android.content.SharedPreferences
import com.talsazo.hrd.di.module.ApplicationModule

/**
 * The same preferences the Dagger graph hands to DataManager, so both sides read one store.
 */
object SharedPrefsProvider {

    fun provideSharedPrefs(app: Application): SharedPreferences = ApplicationModule(app).provideSharedPrefs()
}
