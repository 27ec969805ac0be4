/*
 * Supplies CourseListAdapter objects through Dagger's Factory interface. Both get and newInstance
 * call the no-argument constructor, so each call yields a new adapter, while create always returns
 * the same single factory object.
 */
package com.talsazo.hrd.ui.main.content.main.course.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseListAdapter_Factory implements Factory<CourseListAdapter> {
  @Override
  public CourseListAdapter get() {
    return newInstance();
  }

  public static CourseListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CourseListAdapter newInstance() {
    return new CourseListAdapter();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is not loaded until create first reads it, so the shared factory is built
     * on first use.
     */
    private static final CourseListAdapter_Factory INSTANCE = new CourseListAdapter_Factory();
  }
}
