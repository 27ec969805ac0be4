/*
 * Constructs SelectPlaylistPresenter objects from the DataManager that its provider yields. No
 * scope is recorded, so get fetches the DataManager and builds a new presenter on every call.
 * newInstance does the construction and can be called directly by code that already has a
 * DataManager.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.addtoplaylist;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelectPlaylistPresenter_Factory implements Factory<SelectPlaylistPresenter> {
  private final Provider mDataManagerProvider;

  public SelectPlaylistPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SelectPlaylistPresenter get() {
    // A provider that returns something other than a DataManager makes this cast throw
    // ClassCastException.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static SelectPlaylistPresenter_Factory create(Provider mDataManagerProvider) {
    return new SelectPlaylistPresenter_Factory(mDataManagerProvider);
  }

  public static SelectPlaylistPresenter newInstance(DataManager dataManager) {
    return new SelectPlaylistPresenter(dataManager);
  }
}
