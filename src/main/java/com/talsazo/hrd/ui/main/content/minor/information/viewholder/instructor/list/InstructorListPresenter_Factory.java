/*
 * Builds InstructorListPresenter objects from a DataManager supplier. get() reads
 * mDataManagerProvider, casts the value to DataManager and calls newInstance, which constructs a
 * new presenter every time. The ConfigPersistent scope is recorded only as class metadata, and
 * this factory holds no presenter between calls.
 */
package com.talsazo.hrd.ui.main.content.minor.information.viewholder.instructor.list;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstructorListPresenter_Factory implements Factory<InstructorListPresenter> {
  private final Provider mDataManagerProvider;

  public InstructorListPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public InstructorListPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static InstructorListPresenter_Factory create(Provider mDataManagerProvider) {
    return new InstructorListPresenter_Factory(mDataManagerProvider);
  }

  // Static, so a caller with a DataManager in hand can build a presenter without creating a
  // factory or provider.
  public static InstructorListPresenter newInstance(DataManager mDataManager) {
    return new InstructorListPresenter(mDataManager);
  }
}
