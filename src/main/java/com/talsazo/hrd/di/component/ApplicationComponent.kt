/*
 * Root Dagger graph built from ApplicationModule. Its no-argument provision methods hand out that
 * module's app-wide objects, and the @ApplicationContext qualifier selects which Context binding
 * context() returns.
 */
package com.talsazo.hrd.di.component

import android.app.Application
import android.content.Context
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.SharedPrefsHelper
import com.talsazo.hrd.data.remote.Services
import com.talsazo.hrd.di.ApplicationContext
import com.talsazo.hrd.di.module.ApplicationModule
import dagger.Component

@Component(modules = [(ApplicationModule::class)])
interface ApplicationComponent {

    @ApplicationContext
    fun context(): Context

    fun application(): Application

    fun getPreferenceHelper(): SharedPrefsHelper

    fun callServices(): Services

    fun dataManager(): DataManager
}
