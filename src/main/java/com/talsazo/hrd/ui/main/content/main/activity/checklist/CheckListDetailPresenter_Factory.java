/*
 * Creates CheckListDetailPresenter objects from the DataManager handed out by a provider kept at
 * construction.
 */
package com.talsazo.hrd.ui.main.content.main.activity.checklist;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
public final class CheckListDetailPresenter_Factory implements Factory<CheckListDetailPresenter> {
  private final Provider mDataManagerProvider;

  public CheckListDetailPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Each call casts the provider's result to DataManager and builds a new presenter. No instance
   * is kept here between calls.
   */
  @Override
  public CheckListDetailPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  /**
   * Wraps the provider in a new factory on every call, unlike the shared single-instance factories
   * that have no dependencies.
   */
  public static CheckListDetailPresenter_Factory create(Provider mDataManagerProvider) {
    return new CheckListDetailPresenter_Factory(mDataManagerProvider);
  }

  public static CheckListDetailPresenter newInstance(DataManager mDataManager) {
    return new CheckListDetailPresenter(mDataManager);
  }
}
