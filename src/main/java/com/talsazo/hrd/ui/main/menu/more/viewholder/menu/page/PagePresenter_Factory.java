/*
 * Creates PagePresenter objects from a DataManager supplied by a Provider. get() fetches a
 * DataManager, casts it and passes it to newInstance, which calls the constructor. Nothing is
 * cached here, so each get() returns a new presenter.
 */
package com.talsazo.hrd.ui.main.menu.more.viewholder.menu.page;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class PagePresenter_Factory implements Factory<PagePresenter> {
  private final Provider mDataManagerProvider;

  public PagePresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PagePresenter get() {
    // The Provider is consulted on every call, so each presenter gets whatever DataManager the
    // Provider returns at that moment.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static PagePresenter_Factory create(Provider mDataManagerProvider) {
    return new PagePresenter_Factory(mDataManagerProvider);
  }

  public static PagePresenter newInstance(DataManager mDataManager) {
    return new PagePresenter(mDataManager);
  }
}
