/*
 * Produces LearningMaterialListAdapter objects that take no constructor arguments. create always
 * returns the same factory, yet get and newInstance each build a fresh adapter.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LearningMaterialListAdapter_Factory implements Factory<LearningMaterialListAdapter> {
  @Override
  public LearningMaterialListAdapter get() {
    return newInstance();
  }

  public static LearningMaterialListAdapter_Factory create() {
    // Returns the holder's single factory rather than a new one, because the factory holds no
    // state.
    return InstanceHolder.INSTANCE;
  }

  public static LearningMaterialListAdapter newInstance() {
    return new LearningMaterialListAdapter();
  }

  private static final class InstanceHolder {
    private static final LearningMaterialListAdapter_Factory INSTANCE = new LearningMaterialListAdapter_Factory();
  }
}
