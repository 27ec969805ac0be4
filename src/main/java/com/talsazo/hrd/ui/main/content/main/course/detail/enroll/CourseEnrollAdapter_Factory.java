/*
 * Supplies CourseEnrollAdapter objects, which need no dependencies. One shared factory serves
 * every caller, while each get() still returns a new adapter.
 */
package com.talsazo.hrd.ui.main.content.main.course.detail.enroll;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourseEnrollAdapter_Factory implements Factory<CourseEnrollAdapter> {
  @Override
  public CourseEnrollAdapter get() {
    return newInstance();
  }

  public static CourseEnrollAdapter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CourseEnrollAdapter newInstance() {
    return new CourseEnrollAdapter();
  }

  /**
   * The JVM initialises this holder class only on the first getInstance call, so INSTANCE is
   * created lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final CourseEnrollAdapter_Factory INSTANCE = new CourseEnrollAdapter_Factory();

    static CourseEnrollAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
