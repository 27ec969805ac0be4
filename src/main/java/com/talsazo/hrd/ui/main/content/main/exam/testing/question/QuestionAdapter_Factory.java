/*
 * Supplies QuestionAdapter objects. get() and newInstance() each call the no-argument constructor,
 * so every request yields a new adapter, while create() always returns the one shared factory.
 */
package com.talsazo.hrd.ui.main.content.main.exam.testing.question;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuestionAdapter_Factory implements Factory<QuestionAdapter> {
  @Override
  public QuestionAdapter get() {
    return newInstance();
  }

  public static QuestionAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuestionAdapter newInstance() {
    return new QuestionAdapter();
  }

  /**
   * The shared factory is built once, when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final QuestionAdapter_Factory INSTANCE = new QuestionAdapter_Factory();
  }
}
