/*
 * Creates UGCMaterialCreatePresenter objects, each given the DataManager its provider returns at
 * that moment.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.ugc;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UGCMaterialCreatePresenter_Factory implements Factory<UGCMaterialCreatePresenter> {
  private final Provider mDataManagerProvider;

  public UGCMaterialCreatePresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public UGCMaterialCreatePresenter get() {
    // One provider lookup and one new presenter per call. The cast expects a DataManager.
    return newInstance((DataManager)mDataManagerProvider.get());
  }

  /**
   * Returns a new factory on every call, tied to the given provider.
   */
  public static UGCMaterialCreatePresenter_Factory create(Provider mDataManagerProvider) {
    return new UGCMaterialCreatePresenter_Factory(mDataManagerProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a DataManager. get delegates here after
   * its lookup.
   */
  public static UGCMaterialCreatePresenter newInstance(DataManager mDataManager) {
    return new UGCMaterialCreatePresenter(mDataManager);
  }
}
