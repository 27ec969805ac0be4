/*
 * Dagger factory that creates a PhotoDisplayPresenter from a DataManager fetched from its provider
 * on every get() call. The static newInstance performs the same construction for callers that
 * already hold a DataManager.
 */
package com.talsazo.hrd.ui.main.photodisplay;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ConfigPersistent scope is recorded only as metadata. This factory keeps no instance, so each
 * get() yields a new presenter.
 */
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class PhotoDisplayPresenter_Factory implements Factory<PhotoDisplayPresenter> {
  private final Provider mDataManagerProvider;

  public PhotoDisplayPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PhotoDisplayPresenter get() {
    // The raw provider value is cast here, so a non-DataManager binding throws at this call.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static PhotoDisplayPresenter_Factory create(Provider mDataManagerProvider) {
    return new PhotoDisplayPresenter_Factory(mDataManagerProvider);
  }

  public static PhotoDisplayPresenter newInstance(DataManager mDataManager) {
    return new PhotoDisplayPresenter(mDataManager);
  }
}
