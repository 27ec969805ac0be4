/*
 * Supplies QuestionAdapter objects to Dagger. The adapter needs no dependencies, so a single
 * factory instance is shared, and each get() call still builds a new adapter.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.form.question;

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
   * Holder class that creates the shared factory the first time create() reads it; JVM class
   * initialization makes this creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final QuestionAdapter_Factory INSTANCE = new QuestionAdapter_Factory();
  }
}
