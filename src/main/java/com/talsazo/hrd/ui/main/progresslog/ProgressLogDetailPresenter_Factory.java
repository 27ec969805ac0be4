/*
 * Builds a ProgressLogDetailPresenter around a DataManager taken from the provider passed at
 * construction.
 */
package com.talsazo.hrd.ui.main.progresslog;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProgressLogDetailPresenter_Factory implements Factory<ProgressLogDetailPresenter> {
  private final Provider mDataManagerProvider;

  public ProgressLogDetailPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ProgressLogDetailPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static ProgressLogDetailPresenter_Factory create(Provider mDataManagerProvider) {
    return new ProgressLogDetailPresenter_Factory(mDataManagerProvider);
  }

  public static ProgressLogDetailPresenter newInstance(DataManager mDataManager) {
    return new ProgressLogDetailPresenter(mDataManager);
  }
}
