/*
 * Builds CourseListPresenter objects. get asks the stored provider for a DataManager and passes it
 * to newInstance, which calls the presenter constructor. create and the constructor only keep the
 * provider, so no DataManager is requested until get runs.
 */
package com.talsazo.hrd.ui.main.content.main.course.list;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ConfigPersistent is only recorded in this annotation. get itself builds a new presenter on every
 * call.
 */
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseListPresenter_Factory implements Factory<CourseListPresenter> {
  private final Provider mDataManagerProvider;

  public CourseListPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CourseListPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static CourseListPresenter_Factory create(Provider mDataManagerProvider) {
    return new CourseListPresenter_Factory(mDataManagerProvider);
  }

  public static CourseListPresenter newInstance(DataManager mDataManager) {
    return new CourseListPresenter(mDataManager);
  }
}
