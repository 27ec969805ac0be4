/*
 * Builds PlaylistAskToAddPresenter objects for Dagger. get pulls a DataManager from the stored
 * provider and passes it to newInstance, which calls the constructor. No result is kept, so each
 * get call yields a separate presenter.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.fragment.asktoadd;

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
public final class PlaylistAskToAddPresenter_Factory implements Factory<PlaylistAskToAddPresenter> {
  private final Provider dataManagerProvider;

  public PlaylistAskToAddPresenter_Factory(Provider dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PlaylistAskToAddPresenter get() {
    // The cast is the only type check on the raw provider; a provider that yields a
    // non-DataManager fails here with ClassCastException.
    return newInstance((DataManager) dataManagerProvider.get());
  }

  public static PlaylistAskToAddPresenter_Factory create(
      Provider dataManagerProvider) {
    return new PlaylistAskToAddPresenter_Factory(dataManagerProvider);
  }

  public static PlaylistAskToAddPresenter newInstance(DataManager dataManager) {
    return new PlaylistAskToAddPresenter(dataManager);
  }
}
