/*
 * Supplies PublicLearningAdapter objects: get() and newInstance() build a new adapter on every
 * call, while create() returns one shared factory.
 */
package com.talsazo.hrd.ui.main.content.main.publiclearning.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PublicLearningAdapter_Factory implements Factory<PublicLearningAdapter> {
  @Override
  public PublicLearningAdapter get() {
    return newInstance();
  }

  public static PublicLearningAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PublicLearningAdapter newInstance() {
    return new PublicLearningAdapter();
  }

  /**
   * The nested holder builds the shared factory only when create() first touches it, and class
   * initialization makes that one-time build thread-safe.
   */
  private static final class InstanceHolder {
    private static final PublicLearningAdapter_Factory INSTANCE = new PublicLearningAdapter_Factory();
  }
}
