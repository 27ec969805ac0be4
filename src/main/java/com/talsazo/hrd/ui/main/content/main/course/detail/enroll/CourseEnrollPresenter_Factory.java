/*
 * Builds a CourseEnrollPresenter around the DataManager from its provider. get() makes a new
 * presenter on every call, and the ConfigPersistent scope recorded in the metadata is applied by
 * whoever wraps this factory, not here.
 */
package com.talsazo.hrd.ui.main.content.main.course.detail.enroll;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class CourseEnrollPresenter_Factory implements Factory<CourseEnrollPresenter> {
  private final Provider mDataManagerProvider;

  public CourseEnrollPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CourseEnrollPresenter get() {
    // Because the provider is raw, this cast is checked only at run time, and a value that is not
    // a DataManager throws a ClassCastException here.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static CourseEnrollPresenter_Factory create(Provider mDataManagerProvider) {
    return new CourseEnrollPresenter_Factory(mDataManagerProvider);
  }

  public static CourseEnrollPresenter newInstance(DataManager manager) {
    return new CourseEnrollPresenter(manager);
  }
}
