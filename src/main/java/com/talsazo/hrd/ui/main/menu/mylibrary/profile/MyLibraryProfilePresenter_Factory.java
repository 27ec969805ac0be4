/*
 * Builds MyLibraryProfilePresenter objects from a DataManager provider. get() fetches the
 * DataManager and hands it to the constructor through newInstance, which callers can also call
 * directly with their own DataManager.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.profile;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
public final class MyLibraryProfilePresenter_Factory implements Factory<MyLibraryProfilePresenter> {
  private final Provider mDataManagerProvider;

  public MyLibraryProfilePresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyLibraryProfilePresenter get() {
    // A new presenter is made on every call; the ConfigPersistent scope named above is not
    // enforced in this class.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static MyLibraryProfilePresenter_Factory create(Provider mDataManagerProvider) {
    return new MyLibraryProfilePresenter_Factory(mDataManagerProvider);
  }

  public static MyLibraryProfilePresenter newInstance(DataManager mDataManager) {
    return new MyLibraryProfilePresenter(mDataManager);
  }
}
