/*
 * Adapts FragmentModule's Activity provider method to the Factory interface. get and the static
 * method both call the module on every request, with no caching, and create wraps a given module.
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
public final class FragmentModule_ProvideActivity$app_cpFlavorReleaseFactory implements Factory<Activity> {
  private final FragmentModule module;

  public FragmentModule_ProvideActivity$app_cpFlavorReleaseFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity$app_cpFlavorRelease(module);
  }

  public static FragmentModule_ProvideActivity$app_cpFlavorReleaseFactory create(
      FragmentModule module) {
    return new FragmentModule_ProvideActivity$app_cpFlavorReleaseFactory(module);
  }

  public static Activity provideActivity$app_cpFlavorRelease(FragmentModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity$app_cpFlavorRelease());
  }
}
