/*
 * Builds MyLibraryHistoryPresenter objects from a DataManager provider. get() pulls the
 * DataManager and passes it to the constructor through newInstance.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.history;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ConfigPersistent scope name is only metadata here. This factory keeps no instance, so any
 * reuse of one presenter must come from whatever holds the factory.
 */
@DaggerGenerated
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
public final class MyLibraryHistoryPresenter_Factory implements Factory<MyLibraryHistoryPresenter> {
  private final Provider mDataManagerProvider;

  public MyLibraryHistoryPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyLibraryHistoryPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static MyLibraryHistoryPresenter_Factory create(Provider mDataManagerProvider) {
    return new MyLibraryHistoryPresenter_Factory(mDataManagerProvider);
  }

  public static MyLibraryHistoryPresenter newInstance(DataManager mDataManager) {
    return new MyLibraryHistoryPresenter(mDataManager);
  }
}
