/*
 * Exposes ActivityModule's Context provider method as a Factory. The QualifierMetadata tags the
 * binding with the ActivityContext qualifier, which keeps it distinct from other Context bindings.
 * Each get calls the module again, and nothing is cached.
 */
package com.talsazo.hrd.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.talsazo.hrd.di.ActivityContext")
@DaggerGenerated
public final class ActivityModule_ProvideContext$app_cpFlavorReleaseFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvideContext$app_cpFlavorReleaseFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext$app_cpFlavorRelease(module);
  }

  public static ActivityModule_ProvideContext$app_cpFlavorReleaseFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideContext$app_cpFlavorReleaseFactory(module);
  }

  public static Context provideContext$app_cpFlavorRelease(ActivityModule instance) {
    // A null Context from the module throws NullPointerException here instead of being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideContext$app_cpFlavorRelease());
  }
}
