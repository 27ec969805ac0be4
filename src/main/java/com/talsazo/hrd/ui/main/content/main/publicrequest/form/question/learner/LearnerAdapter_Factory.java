/*
 * Supplies LearnerAdapter objects to Dagger. There are no dependencies, so one shared factory is
 * used, and each get() call creates a new adapter.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.form.question.learner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LearnerAdapter_Factory implements Factory<LearnerAdapter> {
  @Override
  public LearnerAdapter get() {
    return newInstance();
  }

  public static LearnerAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LearnerAdapter newInstance() {
    return new LearnerAdapter();
  }

  private static final class InstanceHolder {
    /**
     * Created lazily on the first create() call through holder-class initialization, which the JVM
     * makes thread-safe.
     */
    private static final LearnerAdapter_Factory INSTANCE = new LearnerAdapter_Factory();
  }
}
