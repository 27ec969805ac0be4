/*
 * Creates InstructorDetailPresenter objects for Dagger by pulling a DataManager from the stored
 * provider in get and passing it to newInstance. create only wraps the provider in a new factory.
 * Although the scope metadata names ConfigPersistent, this factory keeps no instance, so every get
 * builds a new presenter.
 */
package com.talsazo.hrd.ui.main.instructor.detail;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class InstructorDetailPresenter_Factory implements Factory<InstructorDetailPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public InstructorDetailPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public InstructorDetailPresenter get() {
    return newInstance(mDataManagerProvider.get());
  }

  public static InstructorDetailPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new InstructorDetailPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Static entry point that lets callers build a presenter from an already resolved DataManager
   * without going through a provider.
   */
  public static InstructorDetailPresenter newInstance(DataManager mDataManager) {
    return new InstructorDetailPresenter(mDataManager);
  }
}
