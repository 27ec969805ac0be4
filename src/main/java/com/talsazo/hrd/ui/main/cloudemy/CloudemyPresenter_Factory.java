package com.talsazo.hrd.ui.main.cloudemy;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds CloudemyPresenter from a DataManager; the scope metadata names ConfigPersistent for the
 * component's use.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
public final class CloudemyPresenter_Factory implements Factory<CloudemyPresenter> {
  private final Provider mDataManagerProvider;

  public CloudemyPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CloudemyPresenter get() {
    // The cast fails at runtime if the provider supplies anything other than a DataManager.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static CloudemyPresenter_Factory create(Provider mDataManagerProvider) {
    return new CloudemyPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Creates a new presenter on every call; any reuse comes from the caller's scoping, not from
   * here.
   */
  public static CloudemyPresenter newInstance(DataManager mDataManager) {
    return new CloudemyPresenter(mDataManager);
  }
}
