/*
 * Exposes FragmentModule's Context provider method as a Factory tagged with the ActivityContext
 * qualifier, the same qualifier ActivityModule's Context factory carries. Each get calls the
 * module again, and nothing is cached.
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
public final class FragmentModule_ProvideContext$app_cpFlavorReleaseFactory implements Factory<Context> {
  private final FragmentModule module;

  public FragmentModule_ProvideContext$app_cpFlavorReleaseFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext$app_cpFlavorRelease(module);
  }

  public static FragmentModule_ProvideContext$app_cpFlavorReleaseFactory create(
      FragmentModule module) {
    return new FragmentModule_ProvideContext$app_cpFlavorReleaseFactory(module);
  }

  public static Context provideContext$app_cpFlavorRelease(FragmentModule instance) {
    // A null Context from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContext$app_cpFlavorRelease());
  }
}
