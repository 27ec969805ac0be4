/*
 * Creates a SuperAdminPresenter with a DataManager drawn from the held provider. get goes through
 * newInstance, so both paths build the presenter the same way. The ConfigPersistent scope metadata
 * does not change behaviour here, and every get returns a new presenter.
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
public final class SuperAdminPresenter_Factory implements Factory<SuperAdminPresenter> {
  private final Provider mDataManagerProvider;

  public SuperAdminPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SuperAdminPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static SuperAdminPresenter_Factory create(Provider mDataManagerProvider) {
    // Each create call makes a new factory because every factory holds its own provider, unlike
    // the field-less factories that share one instance.
    return new SuperAdminPresenter_Factory(mDataManagerProvider);
  }

  public static SuperAdminPresenter newInstance(DataManager mDataManager) {
    return new SuperAdminPresenter(mDataManager);
  }
}
