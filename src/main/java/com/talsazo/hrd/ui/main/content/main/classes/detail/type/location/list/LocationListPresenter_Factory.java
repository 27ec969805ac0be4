/*
 * Builds a LocationListPresenter from the DataManager that its one provider supplies.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.type.location.list;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ConfigPersistent scope is recorded only as metadata; this class caches no instance.
 */
@DaggerGenerated
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
public final class LocationListPresenter_Factory implements Factory<LocationListPresenter> {
  private final Provider mDataManagerProvider;

  public LocationListPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LocationListPresenter get() {
    // Each call fetches a DataManager and constructs a new presenter. The cast fails with
    // ClassCastException if the provider yields another type.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static LocationListPresenter_Factory create(Provider mDataManagerProvider) {
    return new LocationListPresenter_Factory(mDataManagerProvider);
  }

  public static LocationListPresenter newInstance(DataManager mDataManager) {
    return new LocationListPresenter(mDataManager);
  }
}
