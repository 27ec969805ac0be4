/*
 * Builds PublicRequestListPresenter objects for Dagger. get() asks the stored DataManager provider
 * for a value, casts it, and hands it to newInstance, which calls the presenter's constructor.
 * ScopeMetadata names ConfigPersistent as the presenter's scope.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.list;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class PublicRequestListPresenter_Factory implements Factory<PublicRequestListPresenter> {
  private final Provider mDataManagerProvider;

  public PublicRequestListPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PublicRequestListPresenter get() {
    // The raw provider's result is cast to DataManager, so a value of any other type throws
    // ClassCastException here.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static PublicRequestListPresenter_Factory create(Provider mDataManagerProvider) {
    return new PublicRequestListPresenter_Factory(mDataManagerProvider);
  }

  public static PublicRequestListPresenter newInstance(DataManager mDataManager) {
    return new PublicRequestListPresenter(mDataManager);
  }
}
