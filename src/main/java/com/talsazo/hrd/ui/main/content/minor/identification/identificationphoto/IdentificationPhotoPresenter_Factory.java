/*
 * Creates IdentificationPhotoPresenter objects from a DataManager provider. get() fetches a
 * DataManager and passes it to newInstance, which constructs a new presenter each time.
 */
package com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope metadata here names no scope, unlike the ConfigPersistent survey presenter factories.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdentificationPhotoPresenter_Factory implements Factory<IdentificationPhotoPresenter> {
  private final Provider mDataManagerProvider;

  public IdentificationPhotoPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public IdentificationPhotoPresenter get() {
    // Each call yields a distinct presenter built around whatever DataManager the provider returns
    // at that moment.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static IdentificationPhotoPresenter_Factory create(
      Provider mDataManagerProvider) {
    return new IdentificationPhotoPresenter_Factory(mDataManagerProvider);
  }

  // Builds a presenter straight from a DataManager, without a factory or provider.
  public static IdentificationPhotoPresenter newInstance(DataManager mDataManager) {
    return new IdentificationPhotoPresenter(mDataManager);
  }
}
