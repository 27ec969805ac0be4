/*
 * Works the same way as the attachment package's factory of the same name. Here, though, the
 * unqualified DownloadFileListener resolves to the class in this download subpackage, so the two
 * factories produce different types. Each get() draws a DataManager from the held provider and
 * wraps it in a new listener.
 */
package com.talsazo.hrd.ui.main.content.minor.attachment.download;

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

  @Override
  public DownloadFileListener get() {
    return newInstance((DataManager) mDataManagersProvider.get());
  }

  public static DownloadFileListener_Factory create(Provider mDataManagersProvider) {
    return new DownloadFileListener_Factory(mDataManagersProvider);
  }

  /**
   * Lets a caller build a listener directly from a DataManager it already has, with no provider
   * lookup.
   */
  public static DownloadFileListener newInstance(DataManager mDataManagers) {
    return new DownloadFileListener(mDataManagers);
  }
}
