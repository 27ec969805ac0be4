/*
 * Supplies ExamPreAdapter objects through Dagger's Factory interface. get and newInstance each
 * invoke the no-argument constructor, giving a new adapter per call, while create returns a single
 * shared factory.
 */
package com.talsazo.hrd.ui.main.content.main.exam.detail.pre;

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
public final class ExamPreAdapter_Factory implements Factory<ExamPreAdapter> {
  @Override
  public ExamPreAdapter get() {
    return newInstance();
  }

  public static ExamPreAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExamPreAdapter newInstance() {
    return new ExamPreAdapter();
  }

  private static final class InstanceHolder {
    /**
     * Keeping the instance in a holder class defers its creation until create first reads it.
     */
    private static final ExamPreAdapter_Factory INSTANCE = new ExamPreAdapter_Factory();
  }
}
