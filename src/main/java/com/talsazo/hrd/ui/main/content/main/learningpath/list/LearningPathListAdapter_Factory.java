/*
 * Supplies adapters through Dagger's Factory interface: create() hands out one shared, stateless
 * factory, and each get() builds a new adapter with no dependencies.
 */
package com.talsazo.hrd.ui.main.content.main.learningpath.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LearningPathListAdapter_Factory implements Factory<LearningPathListAdapter> {
  @Override
  public LearningPathListAdapter get() {
    return newInstance();
  }

  public static LearningPathListAdapter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static LearningPathListAdapter newInstance() {
    return new LearningPathListAdapter();
  }

  /**
   * The JVM initializes this holder on the first getInstance() call, so the shared factory is
   * built lazily and once.
   */
  private static final class InstanceHolder {
    private static final LearningPathListAdapter_Factory INSTANCE = new LearningPathListAdapter_Factory();

    static LearningPathListAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
