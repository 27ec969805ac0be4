/*
 * Supplies InstructorListAdapter objects to Dagger with no inputs: get returns a new adapter from
 * newInstance each time, while create always hands out the one shared factory.
 */
package com.talsazo.hrd.ui.main.instructor.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstructorListAdapter_Factory implements Factory<InstructorListAdapter> {
  @Override
  public InstructorListAdapter get() {
    return newInstance();
  }

  public static InstructorListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InstructorListAdapter newInstance() {
    return new InstructorListAdapter();
  }

  /**
   * The nested holder delays building the factory until create is first called, and class
   * initialization guarantees only one is made.
   */
  private static final class InstanceHolder {
    private static final InstructorListAdapter_Factory INSTANCE = new InstructorListAdapter_Factory();
  }
}
