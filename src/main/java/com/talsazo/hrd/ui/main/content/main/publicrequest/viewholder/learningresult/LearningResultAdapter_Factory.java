/*
 * Creates LearningResultAdapter objects that have no dependencies. get() delegates to newInstance,
 * which constructs a new adapter on every call.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.viewholder.learningresult;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LearningResultAdapter_Factory implements Factory<LearningResultAdapter> {
  @Override
  public LearningResultAdapter get() {
    return newInstance();
  }

  /**
   * All callers share the single factory in InstanceHolder, which the JVM builds thread-safely the
   * first time that nested class is initialized.
   */
  public static LearningResultAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LearningResultAdapter newInstance() {
    return new LearningResultAdapter();
  }

  private static final class InstanceHolder {
    private static final LearningResultAdapter_Factory INSTANCE = new LearningResultAdapter_Factory();
  }
}
