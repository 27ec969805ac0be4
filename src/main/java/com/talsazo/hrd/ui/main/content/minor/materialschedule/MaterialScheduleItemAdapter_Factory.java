/*
 * Hands out MaterialScheduleItemAdapter objects with no dependencies. create always returns the
 * same factory, and get and newInstance always build a new adapter.
 */
package com.talsazo.hrd.ui.main.content.minor.materialschedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MaterialScheduleItemAdapter_Factory implements Factory<MaterialScheduleItemAdapter> {
  @Override
  public MaterialScheduleItemAdapter get() {
    return newInstance();
  }

  public static MaterialScheduleItemAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MaterialScheduleItemAdapter newInstance() {
    return new MaterialScheduleItemAdapter();
  }

  /**
   * INSTANCE is created when create() first reads it, and the factory holds no state, so sharing
   * it across callers changes no result.
   */
  private static final class InstanceHolder {
    private static final MaterialScheduleItemAdapter_Factory INSTANCE = new MaterialScheduleItemAdapter_Factory();
  }
}
