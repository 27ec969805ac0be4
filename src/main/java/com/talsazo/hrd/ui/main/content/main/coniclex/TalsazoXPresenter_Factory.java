package com.talsazo.hrd.ui.main.content.main.coniclex;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a TalsazoXPresenter from the DataManager the provider supplies; every call to get()
 * constructs a new presenter, so any reuse within the ConfigPersistent scope has to be handled by
 * whoever wraps this factory.
 */
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class TalsazoXPresenter_Factory implements Factory<TalsazoXPresenter> {
  private final Provider mDataManagerProvider;

  public TalsazoXPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public TalsazoXPresenter get() {
    // The cast relies on the provider being bound to a DataManager; any other type fails here with
    // a ClassCastException.
    return newInstance(
        (DataManager) mDataManagerProvider.get());
  }

  public static TalsazoXPresenter_Factory create(Provider mDataManagerProvider) {
    return new TalsazoXPresenter_Factory(mDataManagerProvider);
  }

  public static TalsazoXPresenter newInstance(DataManager manager) {
    return new TalsazoXPresenter(manager);
  }
}
