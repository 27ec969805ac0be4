/*
 * Supplies RelatedMaterialAdapter instances through a factory with no state: get() and
 * newInstance() build a new adapter per call, while create() always returns the same factory.
 */
package com.talsazo.hrd.ui.main.relatematerial;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RelatedMaterialAdapter_Factory implements Factory<RelatedMaterialAdapter> {
  @Override
  public RelatedMaterialAdapter get() {
    return newInstance();
  }

  public static RelatedMaterialAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RelatedMaterialAdapter newInstance() {
    return new RelatedMaterialAdapter();
  }

  /**
   * Class initialization runs once, on first use from create(), so INSTANCE is created lazily and
   * only a single factory is ever made.
   */
  private static final class InstanceHolder {
    private static final RelatedMaterialAdapter_Factory INSTANCE = new RelatedMaterialAdapter_Factory();
  }
}
