/*
 * Makes a RequestFormPresenter from a DataManager held behind a stored provider. get obtains a
 * DataManager from the provider and passes it to newInstance, which only calls the presenter's
 * constructor; create just wraps the provider.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.form;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope name is metadata only; nothing is cached here, so every get() returns a new presenter
 * and sharing depends on a wrapping provider.
 */
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class RequestFormPresenter_Factory implements Factory<RequestFormPresenter> {
  private final Provider mDataManagerProvider;

  public RequestFormPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public RequestFormPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static RequestFormPresenter_Factory create(Provider mDataManagerProvider) {
    return new RequestFormPresenter_Factory(mDataManagerProvider);
  }

  public static RequestFormPresenter newInstance(DataManager mDataManager) {
    return new RequestFormPresenter(mDataManager);
  }
}
