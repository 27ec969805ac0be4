/*
 * Creates ExamListAdapter objects for Dagger. One stateless factory is shared through a lazily
 * loaded holder, and each get call constructs a new adapter with no arguments.
 */
package com.talsazo.hrd.ui.main.content.main.exam.list;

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
public final class ExamListAdapter_Factory implements Factory<ExamListAdapter> {
  @Override
  public ExamListAdapter get() {
    return newInstance();
  }

  public static ExamListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExamListAdapter newInstance() {
    return new ExamListAdapter();
  }

  // The JVM initializes this nested class only when create first reads INSTANCE, and initializes
  // it only once.
  private static final class InstanceHolder {
    private static final ExamListAdapter_Factory INSTANCE = new ExamListAdapter_Factory();
  }
}
