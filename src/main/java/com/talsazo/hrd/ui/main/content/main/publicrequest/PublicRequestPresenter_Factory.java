/*
 * Makes a PublicRequestPresenter from a DataManager held behind a stored provider. get fetches a
 * DataManager from the provider and passes it to newInstance, which only calls the presenter's
 * constructor; create just wraps the provider.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope name is recorded only as metadata; this factory keeps no instance, so each get()
 * returns a new presenter and any sharing is left to whatever wraps it.
 */
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class PublicRequestPresenter_Factory implements Factory<PublicRequestPresenter> {
  private final Provider mDataManagerProvider;

  public PublicRequestPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PublicRequestPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static PublicRequestPresenter_Factory create(
      Provider mDataManagerProvider) {
    return new PublicRequestPresenter_Factory(mDataManagerProvider);
  }

  public static PublicRequestPresenter newInstance(DataManager mDataManager) {
    return new PublicRequestPresenter(mDataManager);
  }
}
