/*
 * Builds CreatePlaylistPresenter objects for Dagger. get pulls a DataManager from the stored
 * provider and passes it to newInstance, which calls the constructor. No instance is cached here,
 * so every get call returns a new presenter.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.createplaylist;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreatePlaylistPresenter_Factory implements Factory<CreatePlaylistPresenter> {
  private final Provider mDataManagerProvider;

  public CreatePlaylistPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CreatePlaylistPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static CreatePlaylistPresenter_Factory create(
      Provider mDataManagerProvider) {
    return new CreatePlaylistPresenter_Factory(mDataManagerProvider);
  }

  // Static entry point that needs only a DataManager, for callers that already hold one.
  public static CreatePlaylistPresenter newInstance(DataManager mDataManager) {
    return new CreatePlaylistPresenter(mDataManager);
  }
}
