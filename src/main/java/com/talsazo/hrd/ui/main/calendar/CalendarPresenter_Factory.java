/*
 * Builds CalendarPresenter objects, each taking a DataManager from the provider given at
 * construction. get() pulls the DataManager and passes it to newInstance, which calls the
 * constructor and nothing else. The factory caches nothing, so a second get() yields a second
 * presenter. Keeping one presenter under the ConfigPersistent marker is handled outside this
 * class.
 */
package com.talsazo.hrd.ui.main.calendar;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class CalendarPresenter_Factory implements Factory<CalendarPresenter> {
  private final Provider mDataManagerProvider;

  public CalendarPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CalendarPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static CalendarPresenter_Factory create(Provider mDataManagerProvider) {
    return new CalendarPresenter_Factory(mDataManagerProvider);
  }

  /**
   * newInstance is static so callers that already hold a DataManager can build a presenter without
   * a factory.
   */
  public static CalendarPresenter newInstance(DataManager mDataManager) {
    return new CalendarPresenter(mDataManager);
  }
}
