/*
 * Supplies ExamPostAdapter objects through Dagger's Factory interface. get and newInstance each
 * call the no-argument constructor, so every call yields a new adapter, while create returns one
 * shared factory.
 */
package com.talsazo.hrd.ui.main.content.main.exam.detail.post;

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
public final class ExamPostAdapter_Factory implements Factory<ExamPostAdapter> {
  @Override
  public ExamPostAdapter get() {
    return newInstance();
  }

  public static ExamPostAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExamPostAdapter newInstance() {
    return new ExamPostAdapter();
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays building the shared factory until create first touches it.
     */
    private static final ExamPostAdapter_Factory INSTANCE = new ExamPostAdapter_Factory();
  }
}
