/*
 * Produces ClassesEnrollPresenter objects, each wrapping a DataManager fetched from the provider
 * during get(). The scope metadata records ConfigPersistent for this binding, but the factory
 * keeps no instance and builds a new presenter on every call.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.enroll;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class ClassesEnrollPresenter_Factory implements Factory<ClassesEnrollPresenter> {
  private final Provider mDataManagerProvider;

  @Override
  public ClassesEnrollPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public ClassesEnrollPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Stores the provider without calling it, so no DataManager is needed until get() runs.
   */
  public static ClassesEnrollPresenter_Factory create(Provider mDataManagerProvider) {
    return new ClassesEnrollPresenter_Factory(mDataManagerProvider);
  }

  public static ClassesEnrollPresenter newInstance(DataManager mDataManager) {
    return new ClassesEnrollPresenter(mDataManager);
  }
}
