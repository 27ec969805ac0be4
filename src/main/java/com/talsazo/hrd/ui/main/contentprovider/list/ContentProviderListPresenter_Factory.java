/*
 * Builds ContentProviderListPresenter objects, handing each one the DataManager taken from the
 * provider given at construction. The scope metadata names ConfigPersistent, but get() itself
 * creates a new presenter on every call. Any reuse tied to that scope must come from whatever
 * wraps this factory.
 */
package com.talsazo.hrd.ui.main.contentprovider.list;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
public final class ContentProviderListPresenter_Factory
    implements Factory<ContentProviderListPresenter> {
  private final Provider mDataManagerProvider;

  @Override
  public ContentProviderListPresenter get() {
    return newInstance(((DataManager) mDataManagerProvider.get()));
  }

  public ContentProviderListPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static ContentProviderListPresenter_Factory create(
      Provider mDataManagerProvider) {
    return new ContentProviderListPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Static entry point for callers that already hold a DataManager and need no provider.
   */
  public static ContentProviderListPresenter newInstance(DataManager mDataManager) {
    return new ContentProviderListPresenter(mDataManager);
  }
}
