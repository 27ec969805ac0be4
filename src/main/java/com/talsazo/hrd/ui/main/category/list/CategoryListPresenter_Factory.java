/*
 * Builds CategoryListPresenter objects, each given a DataManager taken from the provider supplied
 * at construction. get() fetches the DataManager and passes it to newInstance, which just calls
 * the constructor. The factory stores no presenter. Any reuse under the ConfigPersistent scope
 * marker is arranged outside this class.
 */
package com.talsazo.hrd.ui.main.category.list;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class CategoryListPresenter_Factory implements Factory<CategoryListPresenter> {
  private final Provider mDataManagerProvider;

  public CategoryListPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CategoryListPresenter get() {
    // The provider is queried on every call, so the DataManager is shared only if that provider
    // returns the same object.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static CategoryListPresenter_Factory create(Provider mDataManagerProvider) {
    return new CategoryListPresenter_Factory(mDataManagerProvider);
  }

  public static CategoryListPresenter newInstance(DataManager mDataManager) {
    return new CategoryListPresenter(mDataManager);
  }
}
