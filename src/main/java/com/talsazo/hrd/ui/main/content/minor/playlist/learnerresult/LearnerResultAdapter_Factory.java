/*
 * Supplies LearnerResultAdapter instances to Dagger; all callers share one factory object, while
 * each get() call builds a fresh adapter with no arguments.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.learnerresult;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LearnerResultAdapter_Factory implements Factory<LearnerResultAdapter> {
  @Override
  public LearnerResultAdapter get() {
    return newInstance();
  }

  public static LearnerResultAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LearnerResultAdapter newInstance() {
    return new LearnerResultAdapter();
  }

  /**
   * The holder delays building the shared factory until create() first touches it, and JVM class
   * initialisation runs that only once.
   */
  private static final class InstanceHolder {
    private static final LearnerResultAdapter_Factory INSTANCE = new LearnerResultAdapter_Factory();
  }
}
