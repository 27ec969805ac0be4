/*
 * Supplies LearningPathScheduleContentAdapter instances to Dagger: get() builds a fresh adapter
 * through newInstance() on every call, while create() hands back one shared factory object, since
 * the factory holds no state.
 */
package com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.content;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LearningPathScheduleContentAdapter_Factory implements Factory<LearningPathScheduleContentAdapter> {
  @Override
  public LearningPathScheduleContentAdapter get() {
    return newInstance();
  }

  public static LearningPathScheduleContentAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LearningPathScheduleContentAdapter newInstance() {
    return new LearningPathScheduleContentAdapter();
  }

  // Holder idiom: INSTANCE is built when create() first touches this class, not when the outer
  // factory is loaded.
  private static final class InstanceHolder {
    private static final LearningPathScheduleContentAdapter_Factory INSTANCE = new LearningPathScheduleContentAdapter_Factory();
  }
}
