/*
 * Supplies ActivityDetailPresenter objects, each built around the DataManager taken from the
 * stored provider.
 */
package com.talsazo.hrd.ui.main.content.main.activity;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
public final class ActivityDetailPresenter_Factory implements Factory<ActivityDetailPresenter> {
  private final Provider mDataManagerProvider;

  public ActivityDetailPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Reads the provider on every call, so each presenter gets whatever the provider returns at that
   * moment. The cast throws a ClassCastException if that value is of another type.
   */
  @Override
  public ActivityDetailPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static ActivityDetailPresenter_Factory create(Provider mDataManagerProvider) {
    return new ActivityDetailPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Constructs the presenter directly from a given DataManager, without going through the
   * provider.
   */
  public static ActivityDetailPresenter newInstance(DataManager mDataManager) {
    return new ActivityDetailPresenter(mDataManager);
  }
}
