/*
 * Produces LearningPlaylistPresenter objects bound to the DataManager from the supplied provider.
 * Unlike the profile presenters, it records no scope, so each get reads the provider and
 * constructs a new presenter. newInstance serves callers that already hold a DataManager.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LearningPlaylistPresenter_Factory implements Factory<LearningPlaylistPresenter> {
  private final Provider mDataManagerProvider;

  /**
   * The provider is kept rather than its value, so the DataManager is fetched again at each get.
   */
  public LearningPlaylistPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LearningPlaylistPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static LearningPlaylistPresenter_Factory create(Provider mDataManagerProvider) {
    return new LearningPlaylistPresenter_Factory(mDataManagerProvider);
  }

  public static LearningPlaylistPresenter newInstance(DataManager dataManager) {
    return new LearningPlaylistPresenter(dataManager);
  }
}
