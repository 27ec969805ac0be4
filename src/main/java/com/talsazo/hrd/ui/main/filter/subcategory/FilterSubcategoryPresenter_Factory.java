/*
 * Builds FilterSubcategoryPresenter objects for Dagger from a DataManager. get asks the stored
 * provider for a DataManager and hands it to newInstance, which calls the presenter's constructor.
 * create and the public constructor only wrap the provider. The scope metadata names
 * ConfigPersistent, but this factory caches nothing itself, so each get makes a new presenter.
 */
package com.talsazo.hrd.ui.main.filter.subcategory;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class FilterSubcategoryPresenter_Factory implements Factory<FilterSubcategoryPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public FilterSubcategoryPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * A new DataManager lookup happens on every call, so the presenter sees whatever instance the
   * provider returns at that moment.
   */
  @Override
  public FilterSubcategoryPresenter get() {
    return newInstance(mDataManagerProvider.get());
  }

  public static FilterSubcategoryPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new FilterSubcategoryPresenter_Factory(mDataManagerProvider);
  }

  public static FilterSubcategoryPresenter newInstance(DataManager mDataManager) {
    return new FilterSubcategoryPresenter(mDataManager);
  }
}
