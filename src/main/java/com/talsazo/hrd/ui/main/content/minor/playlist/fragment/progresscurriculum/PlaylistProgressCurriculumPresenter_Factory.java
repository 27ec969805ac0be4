/*
 * Creates PlaylistProgressCurriculumPresenter objects for Dagger from a DataManager obtained
 * through a raw provider.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.fragment.progresscurriculum;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} that creates {@link PlaylistProgressCurriculumPresenter} instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaylistProgressCurriculumPresenter_Factory implements Factory<PlaylistProgressCurriculumPresenter> {
  private final Provider mDataManagerProvider;

  @Override
  public PlaylistProgressCurriculumPresenter get() {
    // A new presenter per call: the provider is queried each time, and the cast turns its Object
    // result into the DataManager the presenter constructor needs.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public PlaylistProgressCurriculumPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Adds no caching; it just wraps the provider in a new factory.
   */
  public static PlaylistProgressCurriculumPresenter_Factory create(
      Provider mDataManagerProvider) {
    return new PlaylistProgressCurriculumPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Builds a presenter straight from a given DataManager, without going through the provider.
   */
  public static PlaylistProgressCurriculumPresenter newInstance(DataManager mDataManager) {
    return new PlaylistProgressCurriculumPresenter(mDataManager);
  }
}
