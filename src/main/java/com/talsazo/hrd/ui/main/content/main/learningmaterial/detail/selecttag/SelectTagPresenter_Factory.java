/*
 * Produces SelectTagPresenter objects, each wrapping a DataManager taken from the provider stored
 * at construction.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.selecttag;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectTagPresenter_Factory implements Factory<SelectTagPresenter> {
  private final Provider mDataManagerProvider;

  public SelectTagPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SelectTagPresenter get() {
    // Builds a new presenter per call. The cast assumes the provider yields a DataManager.
    return newInstance((DataManager)mDataManagerProvider.get());
  }

  /**
   * Each create call makes a separate factory, unlike the shared-instance factories used for
   * parameterless types.
   */
  public static SelectTagPresenter_Factory create(Provider mDataManagerProvider) {
    return new SelectTagPresenter_Factory(mDataManagerProvider);
  }

  public static SelectTagPresenter newInstance(DataManager mDataManager) {
    return new SelectTagPresenter(mDataManager);
  }
}
