/*
 * Builds MainPresenter objects, each with a DataManager taken from the provider supplied at
 * construction. get() fetches the DataManager and hands it to newInstance, which only calls the
 * constructor. The factory keeps no presenter. Any reuse under the ConfigPersistent scope marker
 * happens outside this class.
 */
package com.talsazo.hrd.ui.main;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider mDataManagerProvider;

  public MainPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MainPresenter get() {
    // The provider is asked again on every call, so sharing of DataManager follows that provider.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static MainPresenter_Factory create(Provider mDataManagerProvider) {
    return new MainPresenter_Factory(mDataManagerProvider);
  }

  public static MainPresenter newInstance(DataManager mDataManager) {
    return new MainPresenter(mDataManager);
  }
}
