/*
 * Constructs RequestListPresenter objects for Dagger. create stores a DataManager provider, and
 * each get() reads it, casts the value and passes it to newInstance, which calls the constructor.
 * ScopeMetadata marks ConfigPersistent as the presenter's scope.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.list.request;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class RequestListPresenter_Factory implements Factory<RequestListPresenter> {
  private final Provider mDataManagerProvider;

  public RequestListPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public RequestListPresenter get() {
    // The cast requires the provider to return a DataManager, and anything else throws
    // ClassCastException.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static RequestListPresenter_Factory create(Provider mDataManagerProvider) {
    return new RequestListPresenter_Factory(mDataManagerProvider);
  }

  public static RequestListPresenter newInstance(DataManager mDataManager) {
    return new RequestListPresenter(mDataManager);
  }
}
