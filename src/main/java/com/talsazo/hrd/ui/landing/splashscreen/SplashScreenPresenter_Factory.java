/*
 * Supplies splash screen presenters from a data manager provider. get fetches a data manager and
 * passes it to newInstance, which calls the constructor. The factory keeps no presenter of its
 * own, so each get builds a new one.
 */
package com.talsazo.hrd.ui.landing.splashscreen;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This marker records the config-persistent scope, but nothing in this class caches an instance.
 */
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class SplashScreenPresenter_Factory implements Factory<SplashScreenPresenter> {
  private final Provider mDataManagerProvider;

  public SplashScreenPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SplashScreenPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static SplashScreenPresenter_Factory create(Provider mDataManagerProvider) {
    return new SplashScreenPresenter_Factory(mDataManagerProvider);
  }

  public static SplashScreenPresenter newInstance(DataManager mDataManager) {
    return new SplashScreenPresenter(mDataManager);
  }
}
