/*
 * Builds CheckInPresenter objects, each from a DataManager taken from the provider given at
 * construction.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.checkin;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class CheckInPresenter_Factory implements Factory<CheckInPresenter> {
  private final Provider mDataManagerProvider;

  public CheckInPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Each call fetches a DataManager and constructs a new presenter. This class keeps no instance,
   * so any reuse under the ConfigPersistent scope named above happens outside it.
   */
  @Override
  public CheckInPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static CheckInPresenter_Factory create(Provider mDataManagerProvider) {
    return new CheckInPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Static, so a caller that already holds a DataManager can build a presenter without going
   * through a provider.
   */
  public static CheckInPresenter newInstance(DataManager mDataManager) {
    return new CheckInPresenter(mDataManager);
  }
}
