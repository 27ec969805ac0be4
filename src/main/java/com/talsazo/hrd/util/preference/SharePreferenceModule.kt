/*
 * Dagger module that provides SharePreference as SharePreferenceUtility. @Reusable lets Dagger
 * reuse one instance but does not guarantee a single one.
 */
package com.talsazo.hrd.util.preference

import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class SharePreferenceModule {
    @Provides
    @Reusable
    fun provideSharedPreference(sharePreferenceUtilityUtility: SharePreferenceUtility): SharePreference {
        return sharePreferenceUtilityUtility
    }
}
