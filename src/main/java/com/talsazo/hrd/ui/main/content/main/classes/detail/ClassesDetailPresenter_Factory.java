/*
 * Creates a ClassesDetailPresenter with a DataManager fetched from its provider on each get().
 * Unlike the enroll and unenroll presenter factories, its scope metadata is empty, so no scope
 * annotation is recorded for this binding.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClassesDetailPresenter_Factory implements Factory<ClassesDetailPresenter> {
  private final Provider mDataManagerProvider;

  @Override
  public ClassesDetailPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public ClassesDetailPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static ClassesDetailPresenter_Factory create(Provider mDataManagerProvider) {
    return new ClassesDetailPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Used by get(), and callable directly with an existing DataManager.
   */
  public static ClassesDetailPresenter newInstance(DataManager mDataManager) {
    return new ClassesDetailPresenter(mDataManager);
  }
}
