/*
 * Builds a BaseFragmentPagerAdapter from a FragmentManager read from a provider on every get call,
 * so each call yields a fresh adapter tied to whatever manager the provider returns at that
 * moment.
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
public final class BaseFragmentPagerAdapter_Factory implements Factory<BaseFragmentPagerAdapter> {
  /**
   * The Provider is raw, so get must cast its value; anything other than a FragmentManager fails
   * there with ClassCastException.
   */
  private final Provider fmProvider;

  public BaseFragmentPagerAdapter_Factory(Provider fmProvider) {
    this.fmProvider = fmProvider;
  }

  @Override
  public BaseFragmentPagerAdapter get() {
    return newInstance((FragmentManager) fmProvider.get());
  }

  public static BaseFragmentPagerAdapter_Factory create(Provider fmProvider) {
    return new BaseFragmentPagerAdapter_Factory(fmProvider);
  }

  public static BaseFragmentPagerAdapter newInstance(FragmentManager fm) {
    return new BaseFragmentPagerAdapter(fm);
  }
}
