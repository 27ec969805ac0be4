/*
 * Supplies this package's DownloadFileListener, each one built around a DataManager drawn from the
 * provider passed to the constructor or to create(). create() makes a new factory on every call,
 * so factories given different providers yield listeners with different managers.
 */
package com.talsazo.hrd.ui.main.content.minor.attachment;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadFileListener_Factory implements Factory<DownloadFileListener> {
  private final Provider mDataManagersProvider;

  public DownloadFileListener_Factory(Provider mDataManagersProvider) {
    this.mDataManagersProvider = mDataManagersProvider;
  }

  /**
   * Makes one provider lookup and one new listener per call. The cast throws ClassCastException if
   * the provider returns anything other than a DataManager.
   */
  @Override
  public DownloadFileListener get() {
    return newInstance((DataManager) mDataManagersProvider.get());
  }

  public static DownloadFileListener_Factory create(Provider mDataManagersProvider) {
    return new DownloadFileListener_Factory(mDataManagersProvider);
  }

  public static DownloadFileListener newInstance(DataManager mDataManagers) {
    return new DownloadFileListener(mDataManagers);
  }
}
