/*
 * Exposes the fragment and its host activity to the fragment graph; requireActivity throws
 * IllegalStateException if the fragment is not attached when one of these providers runs.
 */
package com.talsazo.hrd.di.module

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.talsazo.hrd.di.ActivityContext
import dagger.Module
import dagger.Provides

@Module
class FragmentModule(private val fragment: Fragment) {
    @Provides
    internal fun provideActivity(): Activity = fragment.requireActivity()

    @ActivityContext
    @Provides
    internal fun provideContext(): Context = fragment.requireActivity()

    @Provides
    internal fun provideFragment(): Fragment = fragment
}
