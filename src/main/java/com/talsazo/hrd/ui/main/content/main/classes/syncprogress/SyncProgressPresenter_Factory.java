/*
 * Builds a SyncProgressPresenter from a DataManager fetched through the stored provider on every
 * get(). Unlike the two list presenter factories, its scope metadata is empty, so no scope is
 * recorded for this binding here.
 */
package com.talsazo.hrd.ui.main.content.main.classes.syncprogress;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncProgressPresenter_Factory implements Factory<SyncProgressPresenter> {
  private final Provider mDataManagerProvider;

  public SyncProgressPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SyncProgressPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static SyncProgressPresenter_Factory create(Provider mDataManagerProvider) {
    return new SyncProgressPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Lets callers supply the DataManager directly without a provider; get() routes through it.
   */
  public static SyncProgressPresenter newInstance(DataManager manager) {
    return new SyncProgressPresenter(manager);
  }
}
