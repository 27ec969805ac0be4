/*
 * Builds LearningPlaylistSharePresenter objects from a DataManager provider. get() reads the
 * provider again on every call and passes the result to newInstance. Nothing is cached, so each
 * get() returns a new presenter, and whether those presenters share one DataManager depends only
 * on the provider.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.share;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LearningPlaylistSharePresenter_Factory implements Factory<LearningPlaylistSharePresenter> {
  private final Provider dataManagerProvider;

  public LearningPlaylistSharePresenter_Factory(Provider dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LearningPlaylistSharePresenter get() {
    // The raw Provider forces this cast, and a wrong type fails here with ClassCastException.
    return newInstance((DataManager) dataManagerProvider.get());
  }

  public static LearningPlaylistSharePresenter_Factory create(
      Provider dataManagerProvider) {
    return new LearningPlaylistSharePresenter_Factory(dataManagerProvider);
  }

  /**
   * Usable without a provider when a DataManager is already at hand.
   */
  public static LearningPlaylistSharePresenter newInstance(DataManager dataManager) {
    return new LearningPlaylistSharePresenter(dataManager);
  }
}
