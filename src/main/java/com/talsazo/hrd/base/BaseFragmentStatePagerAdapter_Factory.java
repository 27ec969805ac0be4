/*
 * Produces BaseFragmentStatePagerAdapter objects, each built around the FragmentManager that the
 * provider supplies; newInstance lets a caller build one directly from a manager it already holds.
 */
package com.talsazo.hrd.base;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseFragmentStatePagerAdapter_Factory implements Factory<BaseFragmentStatePagerAdapter> {
  private final Provider fmProvider;

  public BaseFragmentStatePagerAdapter_Factory(Provider fmProvider) {
    this.fmProvider = fmProvider;
  }

  @Override
  public BaseFragmentStatePagerAdapter get() {
    // The provider is queried on each call, not once in the constructor, so a later, different
    // manager is picked up; the cast throws ClassCastException for a value of another type.
    return newInstance((FragmentManager) fmProvider.get());
  }

  public static BaseFragmentStatePagerAdapter_Factory create(Provider fmProvider) {
    return new BaseFragmentStatePagerAdapter_Factory(fmProvider);
  }

  public static BaseFragmentStatePagerAdapter newInstance(FragmentManager fm) {
    return new BaseFragmentStatePagerAdapter(fm);
  }
}
