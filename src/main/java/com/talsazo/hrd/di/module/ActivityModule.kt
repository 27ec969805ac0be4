/*
 * Supplies the wrapped Activity to the Dagger graph, both as Activity and as the
 * @ActivityContext-qualified Context.
 */
package com.talsazo.hrd.di.module

import android.app.Activity
import android.content.Context
import com.talsazo.hrd.di.ActivityContext
import dagger.Module
import dagger.Provides

@Module
class ActivityModule(private val activity: Activity) {
    @Provides
    internal fun provideActivity(): Activity = activity

    @ActivityContext
    @Provides
    internal fun provideContext(): Context = activity
}
