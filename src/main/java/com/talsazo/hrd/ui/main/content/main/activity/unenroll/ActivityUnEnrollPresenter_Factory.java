/*
 * Builds an ActivityUnEnrollPresenter around a DataManager taken from the provider at the moment
 * of each get() call. The scope metadata names ConfigPersistent, but the factory itself keeps no
 * instance and returns a fresh presenter every time.
 */
package com.talsazo.hrd.ui.main.content.main.activity.unenroll;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class ActivityUnEnrollPresenter_Factory implements Factory<ActivityUnEnrollPresenter> {
  private final Provider mDataManagerProvider;

  @Override
  public ActivityUnEnrollPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public ActivityUnEnrollPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static ActivityUnEnrollPresenter_Factory create(Provider mDataManagerProvider) {
    return new ActivityUnEnrollPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Static path for callers that already hold a DataManager; it skips the provider entirely.
   */
  public static ActivityUnEnrollPresenter newInstance(DataManager mDataManager) {
    return new ActivityUnEnrollPresenter(mDataManager);
  }
}
