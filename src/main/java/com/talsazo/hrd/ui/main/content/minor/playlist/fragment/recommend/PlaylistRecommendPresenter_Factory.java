/*
 * Creates PlaylistRecommendPresenter objects for Dagger, passing each a DataManager read from the
 * provider held by the factory.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.fragment.recommend;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} that creates {@link PlaylistRecommendPresenter} instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaylistRecommendPresenter_Factory implements Factory<PlaylistRecommendPresenter> {
  private final Provider mDataManagerProvider;

  @Override
  public PlaylistRecommendPresenter get() {
    // The provider is called again on every get(), and a new presenter is built each time; whether
    // presenters share one DataManager depends on that provider.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public PlaylistRecommendPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static PlaylistRecommendPresenter_Factory create(Provider mDataManagerProvider) {
    return new PlaylistRecommendPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Static path for building a presenter from an existing DataManager.
   */
  public static PlaylistRecommendPresenter newInstance(DataManager mDataManager) {
    return new PlaylistRecommendPresenter(mDataManager);
  }
}
