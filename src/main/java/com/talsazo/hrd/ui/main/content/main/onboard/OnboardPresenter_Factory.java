/*
 * Produces OnboardPresenter objects, each built around the DataManager supplied by the provider
 * held since construction; the factory stores no presenter, so every get call makes a new one.
 */
package com.talsazo.hrd.ui.main.content.main.onboard;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class OnboardPresenter_Factory implements Factory<OnboardPresenter> {
  private final Provider mDataManagerProvider;

  public OnboardPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public OnboardPresenter get() {
    // Reads the provider on each call and casts its raw value; a value that is not a DataManager
    // throws ClassCastException here.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static OnboardPresenter_Factory create(Provider mDataManagerProvider) {
    return new OnboardPresenter_Factory(mDataManagerProvider);
  }

  public static OnboardPresenter newInstance(DataManager mDataManager) {
    return new OnboardPresenter(mDataManager);
  }
}
