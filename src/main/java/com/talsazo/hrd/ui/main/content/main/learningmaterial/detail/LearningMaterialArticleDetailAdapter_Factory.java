/*
 * Supplies LearningMaterialArticleDetailAdapter objects. get() and newInstance() both run the
 * no-argument constructor, so no adapter is reused, while create() always returns one shared
 * factory.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LearningMaterialArticleDetailAdapter_Factory implements Factory<LearningMaterialArticleDetailAdapter> {
  @Override
  public LearningMaterialArticleDetailAdapter get() {
    return newInstance();
  }

  public static LearningMaterialArticleDetailAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LearningMaterialArticleDetailAdapter newInstance() {
    return new LearningMaterialArticleDetailAdapter();
  }

  /**
   * Holds the shared factory so it is created once, on the first create() call, relying on the
   * JVM's class initialization instead of locks.
   */
  private static final class InstanceHolder {
    private static final LearningMaterialArticleDetailAdapter_Factory INSTANCE = new LearningMaterialArticleDetailAdapter_Factory();
  }
}
