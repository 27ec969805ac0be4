/*
 * Adapts FragmentModule's Fragment provider method to the Factory interface. get and the static
 * method both call the module on every request, with no caching, and create wraps a given module.
 */
package com.talsazo.hrd.di.module;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FragmentModule_ProvideFragment$app_cpFlavorReleaseFactory implements Factory<Fragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideFragment$app_cpFlavorReleaseFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Fragment get() {
    return provideFragment$app_cpFlavorRelease(module);
  }

  public static FragmentModule_ProvideFragment$app_cpFlavorReleaseFactory create(
      FragmentModule module) {
    return new FragmentModule_ProvideFragment$app_cpFlavorReleaseFactory(module);
  }

  public static Fragment provideFragment$app_cpFlavorRelease(FragmentModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns a null Fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideFragment$app_cpFlavorRelease());
  }
}
