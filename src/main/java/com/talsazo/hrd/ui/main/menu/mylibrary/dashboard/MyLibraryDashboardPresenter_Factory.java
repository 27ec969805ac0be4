/*
 * Builds MyLibraryDashboardPresenter instances for Dagger, taking a DataManager from the provider
 * given at construction on every get call. The ConfigPersistent scope metadata marks the binding
 * as scoped, so any reuse of one presenter is handled by the component holding this factory, not
 * by the factory itself.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.dashboard;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class MyLibraryDashboardPresenter_Factory implements Factory<MyLibraryDashboardPresenter> {
  private final Provider mDataManagerProvider;

  @Override
  public MyLibraryDashboardPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public MyLibraryDashboardPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MyLibraryDashboardPresenter_Factory create(
      Provider mDataManagerProvider) {
    return new MyLibraryDashboardPresenter_Factory(mDataManagerProvider);
  }

  public static MyLibraryDashboardPresenter newInstance(DataManager mDataManager) {
    return new MyLibraryDashboardPresenter(mDataManager);
  }
}
