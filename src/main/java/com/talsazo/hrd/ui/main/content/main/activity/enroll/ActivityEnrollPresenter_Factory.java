/*
 * Creates ActivityEnrollPresenter objects for Dagger. get pulls a DataManager from the held
 * provider and passes it to the presenter's constructor. The scope metadata names
 * ConfigPersistent, but this class returns a new presenter on every get, so any reuse within that
 * scope happens outside it.
 */
package com.talsazo.hrd.ui.main.content.main.activity.enroll;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
public final class ActivityEnrollPresenter_Factory implements Factory<ActivityEnrollPresenter> {
  /**
   * This is a raw Provider. In get, its value is cast to DataManager before construction.
   */
  private final Provider mDataManagerProvider;

  public ActivityEnrollPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ActivityEnrollPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  /**
   * Each call wraps the given provider in a new factory. Unlike the adapter factories, there is no
   * shared instance, because each factory holds its own provider.
   */
  public static ActivityEnrollPresenter_Factory create(Provider mDataManagerProvider) {
    return new ActivityEnrollPresenter_Factory(mDataManagerProvider);
  }

  public static ActivityEnrollPresenter newInstance(DataManager dataManager) {
    return new ActivityEnrollPresenter(dataManager);
  }
}
