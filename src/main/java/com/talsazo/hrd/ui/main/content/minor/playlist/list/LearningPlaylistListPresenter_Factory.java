/*
 * Builds LearningPlaylistListPresenter objects for Dagger, taking a DataManager from the stored
 * provider on each get().
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.list;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ConfigPersistent scope is only recorded in this annotation; this class keeps no instance and
 * returns a new presenter on every get().
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
public final class LearningPlaylistListPresenter_Factory implements Factory<LearningPlaylistListPresenter> {
  private final Provider mDataManagerProvider$;

  @Override
  public LearningPlaylistListPresenter get() {
    return newInstance((DataManager) mDataManagerProvider$.get());
  }

  public LearningPlaylistListPresenter_Factory(Provider mDataManagerProvider$) {
    this.mDataManagerProvider$ = mDataManagerProvider$;
  }

  public static LearningPlaylistListPresenter_Factory create(Provider mDataManagerProvider$) {
    return new LearningPlaylistListPresenter_Factory(mDataManagerProvider$);
  }

  public static LearningPlaylistListPresenter newInstance(DataManager mDataManager) {
    return new LearningPlaylistListPresenter(mDataManager);
  }
}
