/*
 * Wraps ApplicationModule's Services provider method as a Factory. The ScopeMetadata marks the
 * binding as Singleton, yet this factory calls the module on every get; the component gets its
 * once-only behaviour by wrapping this factory in DoubleCheck.
 */
package com.talsazo.hrd.di.module;

import com.talsazo.hrd.data.remote.Services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideServices$app_cpFlavorReleaseFactory implements Factory<Services> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideServices$app_cpFlavorReleaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Services get() {
    return provideServices$app_cpFlavorRelease(module);
  }

  public static ApplicationModule_ProvideServices$app_cpFlavorReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideServices$app_cpFlavorReleaseFactory(module);
  }

  public static Services provideServices$app_cpFlavorRelease(ApplicationModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideServices$app_cpFlavorRelease());
  }
}
