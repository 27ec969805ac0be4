/*
 * Supplies LearningMaterialDetailAdapter instances to Dagger with no dependencies. create returns
 * one shared factory, and get builds a new adapter on every call, so nothing is cached here.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LearningMaterialDetailAdapter_Factory implements Factory<LearningMaterialDetailAdapter> {
  @Override
  public LearningMaterialDetailAdapter get() {
    return newInstance();
  }

  public static LearningMaterialDetailAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LearningMaterialDetailAdapter newInstance() {
    return new LearningMaterialDetailAdapter();
  }

  /**
   * Holder class that keeps the single factory. The JVM creates it lazily and thread-safely on the
   * first call to create.
   */
  private static final class InstanceHolder {
    private static final LearningMaterialDetailAdapter_Factory INSTANCE = new LearningMaterialDetailAdapter_Factory();
  }
}
