/*
 * Builds SchedulePresenter objects, each from a DataManager taken from the provider given at
 * construction.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.schedule;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class SchedulePresenter_Factory implements Factory<SchedulePresenter> {
  private final Provider mDataManagerProvider;

  public SchedulePresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Fetches a DataManager and constructs a new presenter on every call. This class keeps no
   * instance, so any reuse under the ConfigPersistent scope named above happens outside it.
   */
  @Override
  public SchedulePresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static SchedulePresenter_Factory create(Provider mDataManagerProvider) {
    return new SchedulePresenter_Factory(mDataManagerProvider);
  }

  /**
   * Static, so a caller that already holds a DataManager can build a presenter without a provider.
   */
  public static SchedulePresenter newInstance(DataManager mDataManager) {
    return new SchedulePresenter(mDataManager);
  }
}
