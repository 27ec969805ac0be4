/*
 * Builds PreviewMaterialPresenter objects, each from the DataManager that its stored provider
 * yields when get is called. Unlike the search presenter factories, its scope metadata names no
 * scope.
 */
package com.talsazo.hrd.ui.main.videopreview;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreviewMaterialPresenter_Factory implements Factory<PreviewMaterialPresenter> {
  private final Provider mDataManagerProvider;

  @Override
  public PreviewMaterialPresenter get() {
    // get reads the provider on every call and casts the raw value to DataManager, so each call
    // builds a new presenter around whatever the provider returns.
    return newInstance(((DataManager) (mDataManagerProvider.get())));
  }

  public PreviewMaterialPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static PreviewMaterialPresenter_Factory create(Provider mDataManagerProvider) {
    return new PreviewMaterialPresenter_Factory(mDataManagerProvider);
  }

  public static PreviewMaterialPresenter newInstance(DataManager mDataManager) {
    return new PreviewMaterialPresenter(mDataManager);
  }
}
