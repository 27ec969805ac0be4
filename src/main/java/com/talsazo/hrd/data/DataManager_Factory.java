/*
 * Builds a DataManager from a Services object and a SharedPrefsHelper taken from two providers.
 * The Singleton scope metadata marks the binding as meant to be shared. This factory itself keeps
 * no instance and calls the DataManager constructor on every get().
 */
package com.talsazo.hrd.data;

import com.talsazo.hrd.data.remote.Services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider mServicesProvider;

  private final Provider mSharedPrefsHelperProvider;

  public DataManager_Factory(Provider mServicesProvider,
      Provider mSharedPrefsHelperProvider) {
    this.mServicesProvider = mServicesProvider;
    this.mSharedPrefsHelperProvider = mSharedPrefsHelperProvider;
  }

  @Override
  public DataManager get() {
    // The raw providers are cast here, so a provider yielding the wrong type fails with
    // ClassCastException at this line.
    return newInstance((Services) mServicesProvider.get(), (SharedPrefsHelper) mSharedPrefsHelperProvider.get());
  }

  public static DataManager_Factory create(Provider mServicesProvider,
      Provider mSharedPrefsHelperProvider) {
    return new DataManager_Factory(mServicesProvider, mSharedPrefsHelperProvider);
  }

  public static DataManager newInstance(Services mServices, SharedPrefsHelper mSharedPrefsHelper) {
    return new DataManager(mServices, mSharedPrefsHelper);
  }
}
