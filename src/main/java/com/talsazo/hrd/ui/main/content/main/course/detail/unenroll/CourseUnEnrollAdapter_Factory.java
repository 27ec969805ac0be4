/*
 * Factory for CourseUnEnrollAdapter, which takes no dependencies, so there is nothing to store and
 * one shared factory object is enough. get() still returns a new adapter each time.
 */
package com.talsazo.hrd.ui.main.content.main.course.detail.unenroll;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourseUnEnrollAdapter_Factory implements Factory<CourseUnEnrollAdapter> {
  @Override
  public CourseUnEnrollAdapter get() {
    return newInstance();
  }

  public static CourseUnEnrollAdapter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CourseUnEnrollAdapter newInstance() {
    return new CourseUnEnrollAdapter();
  }

  private static final class InstanceHolder {
    /**
     * INSTANCE is created when InstanceHolder is first initialised, which happens on the first
     * create() call.
     */
    private static final CourseUnEnrollAdapter_Factory INSTANCE = new CourseUnEnrollAdapter_Factory();

    static CourseUnEnrollAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
