/*
 * Builds FilterPresenter objects, each constructed around the DataManager that the stored provider
 * returns at get() time. The ConfigPersistent scope is recorded only as metadata. This class
 * creates a new presenter on every get() call.
 */
package com.talsazo.hrd.ui.main.filter;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
public final class FilterPresenter_Factory implements Factory<FilterPresenter> {
  private final Provider mDataManagerProvider;

  @Override
  public FilterPresenter get() {
    return newInstance(((DataManager) mDataManagerProvider.get()));
  }

  public FilterPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Wraps the given provider without calling it. DataManager is fetched lazily, on each get().
   */
  public static FilterPresenter_Factory create(Provider mDataManagerProvider) {
    return new FilterPresenter_Factory(mDataManagerProvider);
  }

  public static FilterPresenter newInstance(DataManager mDataManager) {
    return new FilterPresenter(mDataManager);
  }
}
