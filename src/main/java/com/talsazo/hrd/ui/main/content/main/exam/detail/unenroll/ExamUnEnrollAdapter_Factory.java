/*
 * Supplies ExamUnEnrollAdapter objects to Dagger. The factory keeps no state, so one shared
 * instance is handed out through a holder class. Each get call still builds a new adapter with the
 * no-argument constructor.
 */
package com.talsazo.hrd.ui.main.content.main.exam.detail.unenroll;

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
public final class ExamUnEnrollAdapter_Factory implements Factory<ExamUnEnrollAdapter> {
  @Override
  public ExamUnEnrollAdapter get() {
    return newInstance();
  }

  public static ExamUnEnrollAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExamUnEnrollAdapter newInstance() {
    return new ExamUnEnrollAdapter();
  }

  // Holder idiom: INSTANCE is created when create first touches this class, and JVM class
  // initialization runs once, so every caller of create gets the same factory.
  private static final class InstanceHolder {
    private static final ExamUnEnrollAdapter_Factory INSTANCE = new ExamUnEnrollAdapter_Factory();
  }
}
