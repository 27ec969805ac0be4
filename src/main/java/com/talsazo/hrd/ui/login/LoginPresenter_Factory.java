/*
 * Creates login presenters, each bound to a data manager taken from the provider. get asks the
 * provider for a data manager and then goes through newInstance. No presenter is stored here, so
 * each get call returns a new object.
 */
package com.talsazo.hrd.ui.login;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is only recorded as a marker and is not enforced by code in this class.
 */
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider dataManagerProvider;

  public LoginPresenter_Factory(Provider dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    return newInstance((DataManager) dataManagerProvider.get());
  }

  public static LoginPresenter_Factory create(Provider dataManagerProvider) {
    return new LoginPresenter_Factory(dataManagerProvider);
  }

  public static LoginPresenter newInstance(DataManager dataManager) {
    return new LoginPresenter(dataManager);
  }
}
