/*
 * Supplies new MaterialAdapter objects, which take no dependencies, through one shared factory.
 */
package com.talsazo.hrd.ui.main.content.minor.material.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MaterialAdapter_Factory implements Factory<MaterialAdapter> {
  /**
   * Unlike create, this returns a new adapter on each call.
   */
  @Override
  public MaterialAdapter get() {
    return newInstance();
  }

  /**
   * Returns the same factory every time; the JVM builds it when InstanceHolder is first touched.
   */
  public static MaterialAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MaterialAdapter newInstance() {
    return new MaterialAdapter();
  }

  private static final class InstanceHolder {
    private static final MaterialAdapter_Factory INSTANCE = new MaterialAdapter_Factory();
  }
}
