/*
 * Wraps ApplicationModule's SharedPreferences provider method as a Factory marked Singleton in
 * ScopeMetadata. The factory itself calls the module on every get; the component caches the result
 * through DoubleCheck and feeds it to each SharedPrefsHelper it builds.
 */
package com.talsazo.hrd.di.module;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideSharedPrefs$app_cpFlavorReleaseFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSharedPrefs$app_cpFlavorReleaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPrefs$app_cpFlavorRelease(module);
  }

  public static ApplicationModule_ProvideSharedPrefs$app_cpFlavorReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideSharedPrefs$app_cpFlavorReleaseFactory(module);
  }

  public static SharedPreferences provideSharedPrefs$app_cpFlavorRelease(
      ApplicationModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPrefs$app_cpFlavorRelease());
  }
}
