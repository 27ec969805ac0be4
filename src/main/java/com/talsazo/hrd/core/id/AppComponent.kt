/*
 * Declares the root Dagger component that injects BaseApplication, built from the Android support
 * injection, app, network and e-certificate contributor modules.
 */
package com.talsazo.hrd.core.id

import com.talsazo.hrd.BaseApplication
import com.talsazo.hrd.core.network.NetworkModule
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        NetworkModule::class,
        ContributorModule::class
    ]
)
interface AppComponent : AndroidInjector<BaseApplication> {

  /**
   * Dagger generates this factory, which takes the application instance and returns the injector.
   */
  @Component.Factory
  interface Factory : AndroidInjector.Factory<BaseApplication>
}
