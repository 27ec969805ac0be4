/*
 * Creates a ResetPasswordPresenter from the DataManager that its provider supplies. get reads the
 * provider anew on each call and delegates to newInstance, which can also be called directly with
 * an existing DataManager. The ConfigPersistent scope appears only as metadata, so this factory
 * builds a fresh presenter each time, and any reuse must come from whatever wraps it.
 */
package com.talsazo.hrd.ui.main.content.minor.myprofile.resetpassword;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  private final Provider mDataManagerProvider;

  public ResetPasswordPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static ResetPasswordPresenter_Factory create(Provider mDataManagerProvider) {
    return new ResetPasswordPresenter_Factory(mDataManagerProvider);
  }

  public static ResetPasswordPresenter newInstance(DataManager dataManager) {
    return new ResetPasswordPresenter(dataManager);
  }
}
