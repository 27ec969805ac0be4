/*
 * Supplies ProgressLogDetailAdapter instances through a stateless factory: get() and newInstance()
 * each construct a new adapter, while create() returns one shared factory.
 */
package com.talsazo.hrd.ui.main.progresslog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProgressLogDetailAdapter_Factory implements Factory<ProgressLogDetailAdapter> {
  @Override
  public ProgressLogDetailAdapter get() {
    return newInstance();
  }

  public static ProgressLogDetailAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProgressLogDetailAdapter newInstance() {
    return new ProgressLogDetailAdapter();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so INSTANCE is built lazily
   * and only one factory ever exists.
   */
  private static final class InstanceHolder {
    private static final ProgressLogDetailAdapter_Factory INSTANCE = new ProgressLogDetailAdapter_Factory();
  }
}
