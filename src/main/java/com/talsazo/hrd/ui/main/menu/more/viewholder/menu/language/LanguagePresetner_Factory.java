/*
 * Builds LanguagePresetner objects around a DataManager taken from the held Provider. get()
 * fetches a DataManager and hands it to newInstance, which calls the constructor. The factory
 * keeps no instance itself, so each get() call yields a new presenter.
 */
package com.talsazo.hrd.ui.main.menu.more.viewholder.menu.language;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
public final class LanguagePresetner_Factory implements Factory<LanguagePresetner> {
  private final Provider mDataManagerProvider;

  public LanguagePresetner_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LanguagePresetner get() {
    // The raw Provider result is cast to DataManager here, so a wrongly typed binding fails with
    // ClassCastException on the first get().
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static LanguagePresetner_Factory create(Provider mDataManagerProvider) {
    return new LanguagePresetner_Factory(mDataManagerProvider);
  }

  public static LanguagePresetner newInstance(DataManager mDataManager) {
    return new LanguagePresetner(mDataManager);
  }
}
