/*
 * Builds LiveDetailPresenter objects, each given the DataManager read from the single held
 * provider. Every get() reads the provider again and calls the constructor through newInstance, so
 * the factory keeps no presenter; any sharing depends on whatever wraps it.
 */
package com.talsazo.hrd.ui.main.content.minor.live.detail;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class LiveDetailPresenter_Factory implements Factory<LiveDetailPresenter> {
  private final Provider mDataManagerProvider;

  public LiveDetailPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LiveDetailPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  /**
   * Wraps the provider without reading it.
   */
  public static LiveDetailPresenter_Factory create(Provider mDataManagerProvider) {
    return new LiveDetailPresenter_Factory(mDataManagerProvider);
  }

  public static LiveDetailPresenter newInstance(DataManager mDataManager) {
    return new LiveDetailPresenter(mDataManager);
  }
}
