/*
 * Creates NewFilterPresenter objects around a DataManager drawn from the stored provider. The
 * ConfigPersistent scope appears only in the metadata. get() constructs a new presenter on every
 * call, and any reuse must be arranged by what wraps this factory.
 */
package com.talsazo.hrd.ui.main.filter;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
public final class NewFilterPresenter_Factory implements Factory<NewFilterPresenter> {
  private final Provider mDataManagerProvider;

  @Override
  public NewFilterPresenter get() {
    return newInstance(((DataManager) mDataManagerProvider.get()));
  }

  public NewFilterPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static NewFilterPresenter_Factory create(Provider mDataManagerProvider) {
    return new NewFilterPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Static constructor path for callers holding a DataManager directly, with no provider involved.
   */
  public static NewFilterPresenter newInstance(DataManager mDataManager) {
    return new NewFilterPresenter(mDataManager);
  }
}
