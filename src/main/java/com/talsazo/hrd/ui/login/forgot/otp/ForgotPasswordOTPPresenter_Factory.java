/*
 * Creates ForgotPasswordOTPPresenter objects for Dagger. get pulls a DataManager from the stored
 * provider, casts it, and hands it to newInstance, which calls the presenter's constructor. create
 * is the static route to a factory bound to one provider.
 */
package com.talsazo.hrd.ui.login.forgot.otp;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ConfigPersistent scope is metadata only in this class; nothing is cached, so every get()
 * returns a newly built presenter.
 */
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotPasswordOTPPresenter_Factory implements Factory<ForgotPasswordOTPPresenter> {
  private final Provider mDataManagerProvider;

  @Override
  public ForgotPasswordOTPPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public ForgotPasswordOTPPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static ForgotPasswordOTPPresenter_Factory create(Provider mDataManagerProvider) {
    return new ForgotPasswordOTPPresenter_Factory(mDataManagerProvider);
  }

  public static ForgotPasswordOTPPresenter newInstance(DataManager mDataManager) {
    return new ForgotPasswordOTPPresenter(mDataManager);
  }
}
