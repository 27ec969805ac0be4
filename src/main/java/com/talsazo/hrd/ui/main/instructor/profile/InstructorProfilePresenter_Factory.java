/*
 * Builds InstructorProfilePresenter objects around a DataManager taken from the stored provider.
 * get() resolves the DataManager and passes it to newInstance, which only calls the constructor.
 * Callers that already hold a DataManager can call the static newInstance and skip the provider.
 */
package com.talsazo.hrd.ui.main.instructor.profile;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
public final class InstructorProfilePresenter_Factory implements Factory<InstructorProfilePresenter> {
  private final Provider mDataManagerProvider;

  public InstructorProfilePresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static InstructorProfilePresenter_Factory create(Provider mDataManagerProvider) {
    return new InstructorProfilePresenter_Factory(mDataManagerProvider);
  }

  @Override
  public InstructorProfilePresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static InstructorProfilePresenter newInstance(DataManager mDataManager) {
    return new InstructorProfilePresenter(mDataManager);
  }
}
