/*
 * Builds a ScheduleConflictPresenter from a DataManager. On each call, get() asks the stored
 * provider for a DataManager, casts it from the raw provider type and passes it to newInstance, so
 * every call yields a new presenter. newInstance lets a caller that already holds a DataManager
 * build a presenter without a provider.
 */
package com.talsazo.hrd.ui.main.content.minor.scheduleconflict;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScheduleConflictPresenter_Factory implements Factory<ScheduleConflictPresenter> {
  private final Provider mDataManagerProvider;

  public ScheduleConflictPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ScheduleConflictPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static ScheduleConflictPresenter_Factory create(Provider mDataManagerProvider) {
    return new ScheduleConflictPresenter_Factory(mDataManagerProvider);
  }

  public static ScheduleConflictPresenter newInstance(DataManager mDataManager) {
    return new ScheduleConflictPresenter(mDataManager);
  }
}
