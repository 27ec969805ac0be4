/*
 * Creates CriteriaDetailPresenter objects from a DataManager provider. Unlike the other presenter
 * factories here, its scope metadata names no scope. get() reads the provider and builds a new
 * presenter on every call.
 */
package com.talsazo.hrd.ui.main.criteria;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CriteriaDetailPresenter_Factory implements Factory<CriteriaDetailPresenter> {
  private final Provider mDataManagerProvider;

  @Override
  public CriteriaDetailPresenter get() {
    return newInstance(((DataManager) mDataManagerProvider.get()));
  }

  public CriteriaDetailPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static CriteriaDetailPresenter_Factory create(Provider mDataManagerProvider) {
    return new CriteriaDetailPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Static path for callers that already have a DataManager and want to bypass the provider.
   */
  public static CriteriaDetailPresenter newInstance(DataManager mDataManager) {
    return new CriteriaDetailPresenter(mDataManager);
  }
}
