/*
 * Creates ActivityListPresenter objects for Dagger. get fetches a DataManager from the held
 * provider and passes it to the presenter's constructor. Although the scope metadata names
 * ConfigPersistent, this class creates a new presenter per get, so reuse within that scope is
 * handled elsewhere.
 */
package com.talsazo.hrd.ui.main.content.main.activity.list;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
public final class ActivityListPresenter_Factory implements Factory<ActivityListPresenter> {
  /**
   * This is a raw Provider. Its value is cast to DataManager in get before the presenter is
   * constructed.
   */
  private final Provider mDataManagerProvider;

  public ActivityListPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ActivityListPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static ActivityListPresenter_Factory create(Provider mDataManagerProvider) {
    return new ActivityListPresenter_Factory(mDataManagerProvider);
  }

  public static ActivityListPresenter newInstance(DataManager dataManager) {
    return new ActivityListPresenter(dataManager);
  }
}
