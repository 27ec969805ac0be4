/*
 * Produces ForgotPasswordResultPresenter objects for Dagger. get resolves the stored DataManager
 * provider on each call and passes the result to newInstance, which only invokes the presenter's
 * constructor. create builds a factory around a single provider.
 */
package com.talsazo.hrd.ui.login.forgot.result;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation is recorded but not acted on here; without any caching in this class, each
 * get() constructs a separate presenter.
 */
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotPasswordResultPresenter_Factory implements Factory<ForgotPasswordResultPresenter> {
  private final Provider mDataManagerProvider;

  @Override
  public ForgotPasswordResultPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public ForgotPasswordResultPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static ForgotPasswordResultPresenter_Factory create(
      Provider mDataManagerProvider) {
    return new ForgotPasswordResultPresenter_Factory(mDataManagerProvider);
  }

  public static ForgotPasswordResultPresenter newInstance(DataManager mDataManager) {
    return new ForgotPasswordResultPresenter(mDataManager);
  }
}
