/*
 * Builds ForgotPasswordPresenter objects for Dagger by taking a DataManager from the stored
 * provider and passing it to the presenter's constructor. create wraps a provider, get resolves it
 * on each call, and newInstance performs only the construction, for a caller that already holds a
 * DataManager.
 */
package com.talsazo.hrd.ui.login.forgot;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is only recorded here; this class caches nothing, so each get() constructs a new
 * presenter.
 */
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
  private final Provider mDataManagerProvider;

  @Override
  public ForgotPasswordPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public ForgotPasswordPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static ForgotPasswordPresenter_Factory create(Provider mDataManagerProvider) {
    return new ForgotPasswordPresenter_Factory(mDataManagerProvider);
  }

  public static ForgotPasswordPresenter newInstance(DataManager mDataManager) {
    return new ForgotPasswordPresenter(mDataManager);
  }
}
