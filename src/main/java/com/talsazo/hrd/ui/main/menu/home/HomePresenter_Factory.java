/*
 * Builds a HomePresenter around a DataManager taken from the held provider on every get call. The
 * ConfigPersistent scope metadata only describes the binding. This factory does no caching itself
 * and returns a new presenter each time.
 */
package com.talsazo.hrd.ui.main.menu.home;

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
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider mDataManagerProvider;

  public HomePresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public HomePresenter get() {
    // The raw provider result is cast to DataManager; a provider of another type throws
    // ClassCastException here.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static HomePresenter_Factory create(Provider mDataManagerProvider) {
    return new HomePresenter_Factory(mDataManagerProvider);
  }

  public static HomePresenter newInstance(DataManager mDataManager) {
    return new HomePresenter(mDataManager);
  }
}
