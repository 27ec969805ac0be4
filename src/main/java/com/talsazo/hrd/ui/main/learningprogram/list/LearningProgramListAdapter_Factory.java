/*
 * Supplies LearningProgramListAdapter objects, which take no dependencies, through one shared
 * factory object.
 */
package com.talsazo.hrd.ui.main.learningprogram.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LearningProgramListAdapter_Factory implements Factory<LearningProgramListAdapter> {
  /**
   * Builds a new adapter on every call; only the factory itself is shared.
   */
  @Override
  public LearningProgramListAdapter get() {
    return newInstance();
  }

  /**
   * Always returns the same factory; the holder class is initialized on first access, and the JVM
   * runs that initialization only once, even when calls are concurrent.
   */
  public static LearningProgramListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LearningProgramListAdapter newInstance() {
    return new LearningProgramListAdapter();
  }

  private static final class InstanceHolder {
    private static final LearningProgramListAdapter_Factory INSTANCE = new LearningProgramListAdapter_Factory();
  }
}
