/*
 * Makes a CourseUnEnrollPresenter from the DataManager its provider returns, building a new one on
 * each get(). Keeping a single presenter for the ConfigPersistent scope named in the metadata
 * happens outside this factory.
 */
package com.talsazo.hrd.ui.main.content.main.course.detail.unenroll;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class CourseUnEnrollPresenter_Factory implements Factory<CourseUnEnrollPresenter> {
  private final Provider mDataManagerProvider;

  public CourseUnEnrollPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CourseUnEnrollPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  /**
   * create only wraps the provider and does not call it, so the DataManager is first requested
   * when get() runs.
   */
  public static CourseUnEnrollPresenter_Factory create(Provider mDataManagerProvider) {
    return new CourseUnEnrollPresenter_Factory(mDataManagerProvider);
  }

  public static CourseUnEnrollPresenter newInstance(DataManager manager) {
    return new CourseUnEnrollPresenter(manager);
  }
}
