/*
 * Registers a Koin module of three singletons chained through get(): SharedPreferences from
 * SharedPrefsProvider, an AppEnvironment built over it, and AppSettingsImpl, which is exposed as
 * AppPreferences.
 */
package app.prefs

import android.content.SharedPreferences
import org.koin.android.ext.koin.androidApplication
import org.koin.core.scope.Scope
import org.koin.dsl.module

val prefModule = module {
    single { createSharedPreferences() }
    single { createStorage() }
    // Registered under the declared AppPreferences return type, so consumers resolve it through
    // that type.
    single { createSettings() }
}

private fun Scope.createSharedPreferences(): SharedPreferences {
    return SharedPrefsProvider.provideSharedPrefs(androidApplication())
}


private fun Scope.createStorage(): AppEnvironment {
    return AppEnvironment(sharedPrefs = get())
}

private fun Scope.createSettings(): AppPreferences {
    return AppSettingsImpl(
        storage = get())
}
