/*
 * Creates LivePresenter instances, each wired to a DataManager taken from the held provider. get()
 * forwards the cast provider value to newInstance, which calls the constructor, so repeated get()
 * calls give distinct presenters; create() only wraps the provider.
 */
package com.talsazo.hrd.ui.main.content.minor.live;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class LivePresenter_Factory implements Factory<LivePresenter> {
  private final Provider mDataManagerProvider;

  public LivePresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LivePresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static LivePresenter_Factory create(Provider mDataManagerProvider) {
    return new LivePresenter_Factory(mDataManagerProvider);
  }

  /**
   * Direct constructor path that skips the provider.
   */
  public static LivePresenter newInstance(DataManager mDataManager) {
    return new LivePresenter(mDataManager);
  }
}
