/*
 * Hands out new MaterialScheduleCardAdapter objects, which take no constructor arguments, through
 * one factory object shared by every caller of create.
 */
package com.talsazo.hrd.ui.main.content.minor.materialschedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MaterialScheduleCardAdapter_Factory implements Factory<MaterialScheduleCardAdapter> {
  /**
   * Each call gives a separate adapter; only the factory is shared, never the adapter.
   */
  @Override
  public MaterialScheduleCardAdapter get() {
    return newInstance();
  }

  public static MaterialScheduleCardAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MaterialScheduleCardAdapter newInstance() {
    return new MaterialScheduleCardAdapter();
  }

  private static final class InstanceHolder {
    private static final MaterialScheduleCardAdapter_Factory INSTANCE = new MaterialScheduleCardAdapter_Factory();
  }
}
