/*
 * Builds CollaboratorPresenter objects for Dagger. get pulls a DataManager from the stored
 * provider and passes it to newInstance, which calls the constructor. Nothing here caches the
 * result, so each get call makes a new presenter.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.collaborator;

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
public final class CollaboratorPresenter_Factory implements Factory<CollaboratorPresenter> {
  private final Provider mDataManagerProvider;

  public CollaboratorPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CollaboratorPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static CollaboratorPresenter_Factory create(Provider mDataManagerProvider) {
    return new CollaboratorPresenter_Factory(mDataManagerProvider);
  }

  // Static, so code that already holds a DataManager can build a presenter without a factory or
  // provider.
  public static CollaboratorPresenter newInstance(DataManager mDataManager) {
    return new CollaboratorPresenter(mDataManager);
  }
}
