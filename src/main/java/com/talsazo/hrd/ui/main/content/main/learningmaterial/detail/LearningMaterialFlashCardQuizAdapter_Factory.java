/*
 * Supplies LearningMaterialFlashCardQuizAdapter instances with no dependencies. create hands out
 * one shared, stateless factory, and get constructs a new adapter on each call, so two injections
 * never receive the same adapter from this factory.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LearningMaterialFlashCardQuizAdapter_Factory implements Factory<LearningMaterialFlashCardQuizAdapter> {
  @Override
  public LearningMaterialFlashCardQuizAdapter get() {
    return newInstance();
  }

  public static LearningMaterialFlashCardQuizAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LearningMaterialFlashCardQuizAdapter newInstance() {
    return new LearningMaterialFlashCardQuizAdapter();
  }

  /**
   * Holder idiom: the JVM creates the single factory lazily and thread-safely when create first
   * reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final LearningMaterialFlashCardQuizAdapter_Factory INSTANCE = new LearningMaterialFlashCardQuizAdapter_Factory();
  }
}
