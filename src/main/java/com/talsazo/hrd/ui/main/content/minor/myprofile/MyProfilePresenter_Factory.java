/*
 * Builds a MyProfilePresenter around the DataManager taken from the given provider. get reads the
 * provider on each call, and newInstance does the construction. The ConfigPersistent scope is only
 * recorded as metadata. This factory makes a new presenter on every get, so any reuse has to come
 * from the code that wraps it.
 */
package com.talsazo.hrd.ui.main.content.minor.myprofile;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
public final class MyProfilePresenter_Factory implements Factory<MyProfilePresenter> {
  private final Provider mDataManagerProvider;

  public MyProfilePresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyProfilePresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static MyProfilePresenter_Factory create(Provider mDataManagerProvider) {
    return new MyProfilePresenter_Factory(mDataManagerProvider);
  }

  public static MyProfilePresenter newInstance(DataManager dataManager) {
    return new MyProfilePresenter(dataManager);
  }
}
