/*
 * Builds PlaylistManagementPresenter objects for Dagger, each from a DataManager taken from the
 * provider passed to the constructor or to create().
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.fragment.management;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} that creates {@link PlaylistManagementPresenter} instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaylistManagementPresenter_Factory implements Factory<PlaylistManagementPresenter> {
  private final Provider dataManagerProvider;

  @Override
  public PlaylistManagementPresenter get() {
    // Queries the provider on every call and builds a new presenter each time, so repeated get()
    // calls never return the same presenter; the cast expects the provider to yield a DataManager.
    return newInstance((DataManager) dataManagerProvider.get());
  }

  public PlaylistManagementPresenter_Factory(Provider dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static PlaylistManagementPresenter_Factory create(Provider dataManagerProvider) {
    return new PlaylistManagementPresenter_Factory(dataManagerProvider);
  }

  public static PlaylistManagementPresenter newInstance(DataManager dataManager) {
    return new PlaylistManagementPresenter(dataManager);
  }
}
