/*
 * Creates TeamDashboardLibraryPresenter objects from a DataManager supplied by a Provider. Its
 * ScopeMetadata carries no scope name, unlike the ConfigPersistent presenter factories here. get()
 * fetches a DataManager and passes it to newInstance, which calls the constructor, so every call
 * returns a new presenter.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TeamDashboardLibraryPresenter_Factory implements Factory<TeamDashboardLibraryPresenter> {
  private final Provider mDataManagerProvider;

  public TeamDashboardLibraryPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public TeamDashboardLibraryPresenter get() {
    // The DataManager is fetched anew on each call and cast here, so a wrongly typed binding fails
    // at this point.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static TeamDashboardLibraryPresenter_Factory create(
      Provider mDataManagerProvider) {
    return new TeamDashboardLibraryPresenter_Factory(mDataManagerProvider);
  }

  public static TeamDashboardLibraryPresenter newInstance(DataManager mDataManager) {
    return new TeamDashboardLibraryPresenter(mDataManager);
  }
}
