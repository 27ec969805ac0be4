/*
 * Wraps ApplicationModule's Application provider method as a Factory. The component's
 * application() calls the static method below directly on every request, so nothing is cached
 * between calls.
 */
package com.talsazo.hrd.di.module;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideApplication$app_cpFlavorReleaseFactory implements Factory<Application> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplication$app_cpFlavorReleaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication$app_cpFlavorRelease(module);
  }

  public static ApplicationModule_ProvideApplication$app_cpFlavorReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideApplication$app_cpFlavorReleaseFactory(module);
  }

  public static Application provideApplication$app_cpFlavorRelease(ApplicationModule instance) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException rather than
    // passing null to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication$app_cpFlavorRelease());
  }
}
