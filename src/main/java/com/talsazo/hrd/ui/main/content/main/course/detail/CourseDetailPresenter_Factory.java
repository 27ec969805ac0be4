/*
 * Creates a CourseDetailPresenter from the DataManager its provider yields. get() builds a fresh
 * presenter every time, so keeping one presenter within the ConfigPersistent scope named in the
 * metadata is left to whatever wraps this factory.
 */
package com.talsazo.hrd.ui.main.content.main.course.detail;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class CourseDetailPresenter_Factory implements Factory<CourseDetailPresenter> {
  private final Provider mDataManagerProvider;

  public CourseDetailPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CourseDetailPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static CourseDetailPresenter_Factory create(Provider mDataManagerProvider) {
    return new CourseDetailPresenter_Factory(mDataManagerProvider);
  }

  /**
   * newInstance skips the provider, so callers can pass a DataManager in directly.
   */
  public static CourseDetailPresenter newInstance(DataManager manager) {
    return new CourseDetailPresenter(manager);
  }
}
