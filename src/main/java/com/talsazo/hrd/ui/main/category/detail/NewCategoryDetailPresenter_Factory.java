/*
 * Builds NewCategoryDetailPresenter objects, each with a DataManager pulled from the provider
 * stored at construction. get() fetches that DataManager and forwards it to newInstance, which
 * only calls the constructor. No presenter is cached here. A second get() builds another one
 * unless something outside keeps the first under the ConfigPersistent marker.
 */
package com.talsazo.hrd.ui.main.category.detail;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class NewCategoryDetailPresenter_Factory implements Factory<NewCategoryDetailPresenter> {
  private final Provider dataManagerProvider;

  public NewCategoryDetailPresenter_Factory(Provider dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NewCategoryDetailPresenter get() {
    // The raw provider result is cast to DataManager. A provider of another type throws
    // ClassCastException on this line.
    return newInstance((DataManager) dataManagerProvider.get());
  }

  public static NewCategoryDetailPresenter_Factory create(Provider dataManagerProvider) {
    return new NewCategoryDetailPresenter_Factory(dataManagerProvider);
  }

  public static NewCategoryDetailPresenter newInstance(DataManager dataManager) {
    return new NewCategoryDetailPresenter(dataManager);
  }
}
