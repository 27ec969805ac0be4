/*
 * Creates ExplorePresenter objects, each built around a DataManager taken from the stored
 * provider. get() resolves the DataManager and delegates to the static newInstance, which only
 * calls the constructor and can be used directly when a DataManager is already at hand.
 */
package com.talsazo.hrd.ui.main.menu.explore;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
public final class ExplorePresenter_Factory implements Factory<ExplorePresenter> {
  private final Provider mDataManagerProvider;

  public ExplorePresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static ExplorePresenter_Factory create(Provider mDataManagerProvider) {
    return new ExplorePresenter_Factory(mDataManagerProvider);
  }

  /**
   * A fresh presenter comes back on every call; the ConfigPersistent scope is only metadata, and
   * this factory stores nothing between calls.
   */
  @Override
  public ExplorePresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static ExplorePresenter newInstance(DataManager mDataManager) {
    return new ExplorePresenter(mDataManager);
  }
}
