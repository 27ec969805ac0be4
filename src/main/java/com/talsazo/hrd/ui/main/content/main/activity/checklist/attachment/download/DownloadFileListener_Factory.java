/*
 * Builds DownloadFileListener objects for Dagger. The factory keeps a Provider and, on each get,
 * pulls a DataManager from it and passes it to the listener's constructor, so every call yields a
 * new listener.
 */
package com.talsazo.hrd.ui.main.content.main.activity.checklist.attachment.download;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DownloadFileListener_Factory implements Factory<DownloadFileListener> {
  /**
   * This is a raw Provider. Its value is cast to DataManager in get, so a provider yielding
   * another type throws ClassCastException there.
   */
  private final Provider mDataManagersProvider;

  public DownloadFileListener_Factory(Provider mDataManagersProvider) {
    this.mDataManagersProvider = mDataManagersProvider;
  }

  @Override
  public DownloadFileListener get() {
    return newInstance((DataManager) mDataManagersProvider.get());
  }

  public static DownloadFileListener_Factory create(Provider mDataManagersProvider) {
    return new DownloadFileListener_Factory(mDataManagersProvider);
  }

  public static DownloadFileListener newInstance(DataManager dataManager) {
    return new DownloadFileListener(dataManager);
  }
}
