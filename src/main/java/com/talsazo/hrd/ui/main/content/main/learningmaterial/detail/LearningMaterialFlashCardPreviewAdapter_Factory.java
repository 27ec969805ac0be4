/*
 * Supplies LearningMaterialFlashCardPreviewAdapter instances with no dependencies. create always
 * returns the same factory object, and get calls the no-argument constructor each time, so every
 * call yields a separate adapter.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata marks the binding as unscoped, which matches get building a new adapter
 * each time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LearningMaterialFlashCardPreviewAdapter_Factory implements Factory<LearningMaterialFlashCardPreviewAdapter> {
  @Override
  public LearningMaterialFlashCardPreviewAdapter get() {
    return newInstance();
  }

  public static LearningMaterialFlashCardPreviewAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LearningMaterialFlashCardPreviewAdapter newInstance() {
    return new LearningMaterialFlashCardPreviewAdapter();
  }

  /**
   * Lazy single holder for the factory; the JVM initializes it on the first use of create.
   */
  private static final class InstanceHolder {
    private static final LearningMaterialFlashCardPreviewAdapter_Factory INSTANCE = new LearningMaterialFlashCardPreviewAdapter_Factory();
  }
}
