package com.talsazo.hrd.ui.landing.splashscreen;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import l5.DependencyProvider;

/**
 * Scoped as ConfigPersistent, so one presenter can be kept across configuration changes rather
 * than one per get call.
 */
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class SplashScreenPresenter_Factory implements Factory<SplashScreenPresenter> {
  private final DependencyProvider mDataManagerProvider;

  public SplashScreenPresenter_Factory(DependencyProvider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SplashScreenPresenter get() {
    // Every call builds a new presenter; any reuse comes from the scope around this factory.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static SplashScreenPresenter_Factory create(DependencyProvider mDataManagerProvider) {
    return new SplashScreenPresenter_Factory(mDataManagerProvider);
  }

  public static SplashScreenPresenter newInstance(DataManager mDataManager) {
    return new SplashScreenPresenter(mDataManager);
  }
}
