/*
 * Produces PublicLearningSourceAdapter objects. Each get() or newInstance() call constructs a new
 * adapter, and create() returns one shared, stateless factory instead of allocating another.
 */
package com.talsazo.hrd.ui.main.content.main.publiclearning.list.contentsource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PublicLearningSourceAdapter_Factory implements Factory<PublicLearningSourceAdapter> {
  @Override
  public PublicLearningSourceAdapter get() {
    return newInstance();
  }

  public static PublicLearningSourceAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PublicLearningSourceAdapter newInstance() {
    return new PublicLearningSourceAdapter();
  }

  /**
   * Holding INSTANCE in a nested class delays its creation until create() first runs, and Java
   * class initialization guarantees it is built once even across threads.
   */
  private static final class InstanceHolder {
    private static final PublicLearningSourceAdapter_Factory INSTANCE = new PublicLearningSourceAdapter_Factory();
  }
}
