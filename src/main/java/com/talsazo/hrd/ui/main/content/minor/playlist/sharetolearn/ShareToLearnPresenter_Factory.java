/*
 * Builds ShareToLearnPresenter objects from a DataManager provider. get() reads the provider on
 * each call and passes the result to newInstance, which calls the constructor, so every get()
 * returns a new presenter. The provider decides whether those presenters share one DataManager.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.sharetolearn;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ShareToLearnPresenter_Factory implements Factory<ShareToLearnPresenter> {
  private final Provider mDataManagerProvider;

  public ShareToLearnPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ShareToLearnPresenter get() {
    // The raw Provider means this cast is the only type check, and it fails with
    // ClassCastException on a mismatch.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static ShareToLearnPresenter_Factory create(Provider mDataManagerProvider) {
    return new ShareToLearnPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Allows construction from an existing DataManager without building a factory.
   */
  public static ShareToLearnPresenter newInstance(DataManager mDataManager) {
    return new ShareToLearnPresenter(mDataManager);
  }
}
