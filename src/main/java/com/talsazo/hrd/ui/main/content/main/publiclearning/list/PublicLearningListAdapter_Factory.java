/*
 * Supplies PublicLearningListAdapter objects. get() and newInstance() each construct a new
 * adapter, while create() returns a single shared factory.
 */
package com.talsazo.hrd.ui.main.content.main.publiclearning.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PublicLearningListAdapter_Factory implements Factory<PublicLearningListAdapter> {
  @Override
  public PublicLearningListAdapter get() {
    return newInstance();
  }

  public static PublicLearningListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PublicLearningListAdapter newInstance() {
    return new PublicLearningListAdapter();
  }

  /**
   * The holder class is initialized only on the first create() call, and the JVM's
   * class-initialization rules make that lazy setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final PublicLearningListAdapter_Factory INSTANCE = new PublicLearningListAdapter_Factory();
  }
}
