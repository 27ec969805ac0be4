/*
 * Wraps ApplicationModule's Context provider method as a Factory, tagged with the
 * ApplicationContext qualifier to set it apart from other Context bindings. The component's
 * context() calls the static method below directly each time.
 */
package com.talsazo.hrd.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.talsazo.hrd.di.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideContext$app_cpFlavorReleaseFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideContext$app_cpFlavorReleaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext$app_cpFlavorRelease(module);
  }

  public static ApplicationModule_ProvideContext$app_cpFlavorReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideContext$app_cpFlavorReleaseFactory(module);
  }

  public static Context provideContext$app_cpFlavorRelease(ApplicationModule instance) {
    // A null Context from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContext$app_cpFlavorRelease());
  }
}
