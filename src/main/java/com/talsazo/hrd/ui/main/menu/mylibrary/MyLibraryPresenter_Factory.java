/*
 * Builds MyLibraryPresenter objects around a DataManager. get() takes a DataManager from the held
 * Provider, casts it and passes it to newInstance, which calls the constructor. The factory holds
 * no presenter itself, so each get() call produces a new one.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class MyLibraryPresenter_Factory implements Factory<MyLibraryPresenter> {
  private final Provider mDataManagerProvider;

  public MyLibraryPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyLibraryPresenter get() {
    // A wrongly typed Provider binding shows up here as a ClassCastException, not when the factory
    // is created.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static MyLibraryPresenter_Factory create(Provider mDataManagerProvider) {
    return new MyLibraryPresenter_Factory(mDataManagerProvider);
  }

  public static MyLibraryPresenter newInstance(DataManager mDataManager) {
    return new MyLibraryPresenter(mDataManager);
  }
}
