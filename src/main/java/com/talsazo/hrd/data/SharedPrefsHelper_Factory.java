/*
 * Wraps an Android SharedPreferences, taken from one provider, in a new SharedPrefsHelper each
 * time get() is called. No scope is recorded, so nothing here reuses a helper between calls.
 */
package com.talsazo.hrd.data;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SharedPrefsHelper_Factory implements Factory<SharedPrefsHelper> {
  private final Provider sharedPreferencesProvider;

  public SharedPrefsHelper_Factory(Provider sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPrefsHelper get() {
    // The provider is raw, so the cast throws ClassCastException if it yields anything but
    // SharedPreferences.
    return newInstance((SharedPreferences) sharedPreferencesProvider.get());
  }

  public static SharedPrefsHelper_Factory create(Provider sharedPreferencesProvider) {
    return new SharedPrefsHelper_Factory(sharedPreferencesProvider);
  }

  public static SharedPrefsHelper newInstance(SharedPreferences sharedPreferences) {
    return new SharedPrefsHelper(sharedPreferences);
  }
}
