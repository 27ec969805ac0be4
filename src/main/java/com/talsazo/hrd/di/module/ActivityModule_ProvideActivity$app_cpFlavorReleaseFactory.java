/*
 * Adapts ActivityModule's Activity provider method to Dagger's Factory interface so that a
 * component can request an Activity on demand. get and the static method both call the module
 * afresh each time, with no caching, and create builds the factory around a given module.
 */
package com.talsazo.hrd.di.module;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideActivity$app_cpFlavorReleaseFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivity$app_cpFlavorReleaseFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity$app_cpFlavorRelease(module);
  }

  public static ActivityModule_ProvideActivity$app_cpFlavorReleaseFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideActivity$app_cpFlavorReleaseFactory(module);
  }

  public static Activity provideActivity$app_cpFlavorRelease(ActivityModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity$app_cpFlavorRelease());
  }
}
