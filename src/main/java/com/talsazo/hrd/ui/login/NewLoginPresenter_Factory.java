/*
 * Builds presenters for the newer login screen from a data manager provider. get pulls a data
 * manager and hands it to newInstance, which runs the constructor. Nothing is cached in this
 * class, so each get produces a new presenter.
 */
package com.talsazo.hrd.ui.login;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The config-persistent scope is declared only as metadata, and this factory does not apply it
 * itself.
 */
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class NewLoginPresenter_Factory implements Factory<NewLoginPresenter> {
  private final Provider dataManagerProvider;

  public NewLoginPresenter_Factory(Provider dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NewLoginPresenter get() {
    return newInstance((DataManager) dataManagerProvider.get());
  }

  public static NewLoginPresenter_Factory create(Provider dataManagerProvider) {
    return new NewLoginPresenter_Factory(dataManagerProvider);
  }

  public static NewLoginPresenter newInstance(DataManager dataManager) {
    return new NewLoginPresenter(dataManager);
  }
}
