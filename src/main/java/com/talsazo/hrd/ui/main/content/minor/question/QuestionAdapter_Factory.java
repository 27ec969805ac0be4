/*
 * Supplies QuestionAdapter objects. Both get and newInstance call the no-argument constructor, so
 * each call returns a new adapter, while create always returns the same factory.
 */
package com.talsazo.hrd.ui.main.content.minor.question;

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

  // Loaded on the first create call, so the JVM builds the shared factory lazily and exactly once.
  private static final class InstanceHolder {
    private static final QuestionAdapter_Factory INSTANCE = new QuestionAdapter_Factory();
  }
}
