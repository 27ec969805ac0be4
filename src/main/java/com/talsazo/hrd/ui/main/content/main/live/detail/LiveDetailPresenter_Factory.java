/*
 * Creates LiveDetailPresenter objects, each wired to the DataManager that the stored provider
 * returns at the moment get() runs. The ConfigPersistent scope appears only as metadata here;
 * get() never caches, so repeated calls yield separate presenters.
 */
package com.talsazo.hrd.ui.main.content.main.live.detail;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveDetailPresenter_Factory implements Factory<LiveDetailPresenter> {
  private final Provider mDataManagerProvider;

  public LiveDetailPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LiveDetailPresenter get() {
    // The provider is queried on every call rather than once at construction, so a changing
    // provider value reaches each new presenter.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static LiveDetailPresenter_Factory create(Provider mDataManagerProvider) {
    return new LiveDetailPresenter_Factory(mDataManagerProvider);
  }

  public static LiveDetailPresenter newInstance(DataManager mDataManager) {
    return new LiveDetailPresenter(mDataManager);
  }
}
