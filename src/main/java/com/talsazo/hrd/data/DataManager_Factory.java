package com.talsazo.hrd.data;

import com.talsazo.hrd.data.remote.Services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import inject.DependencyProvider;

/**
 * The singleton scope is recorded only as metadata; this factory itself makes a new DataManager on
 * every get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DataManager_Factory implements Factory<DataManager> {
  private final DependencyProvider mServicesProvider;

  private final DependencyProvider mSharedPrefsHelperProvider;

  public DataManager_Factory(DependencyProvider mServicesProvider,
      DependencyProvider mSharedPrefsHelperProvider) {
    this.mServicesProvider = mServicesProvider;
    this.mSharedPrefsHelperProvider = mSharedPrefsHelperProvider;
  }

  @Override
  public DataManager get() {
    // Services is fetched before SharedPrefsHelper, matching the DataManager constructor argument
    // order.
    return newInstance((Services) mServicesProvider.get(), (SharedPrefsHelper) mSharedPrefsHelperProvider.get());
  }

  public static DataManager_Factory create(DependencyProvider mServicesProvider,
      DependencyProvider mSharedPrefsHelperProvider) {
    return new DataManager_Factory(mServicesProvider, mSharedPrefsHelperProvider);
  }

  public static DataManager newInstance(Services mServices, SharedPrefsHelper mSharedPrefsHelper) {
    return new DataManager(mServices, mSharedPrefsHelper);
  }
}
