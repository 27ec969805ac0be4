/*
 * Builds InstructorListPresenter objects for Dagger. get fetches a DataManager from the stored
 * provider and passes it to newInstance, which runs the presenter's constructor. create just wraps
 * the provider. The scope metadata names ConfigPersistent, yet this factory holds no cached
 * presenter, so each get call returns a new one.
 */
package com.talsazo.hrd.ui.main.instructor.list;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class InstructorListPresenter_Factory implements Factory<InstructorListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public InstructorListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public InstructorListPresenter get() {
    return newInstance(mDataManagerProvider.get());
  }

  public static InstructorListPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new InstructorListPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Public static constructor path, usable wherever a DataManager is already in hand.
   */
  public static InstructorListPresenter newInstance(DataManager mDataManager) {
    return new InstructorListPresenter(mDataManager);
  }
}
