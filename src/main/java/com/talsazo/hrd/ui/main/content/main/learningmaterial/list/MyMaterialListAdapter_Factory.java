/*
 * Hands out MyMaterialListAdapter objects that need no arguments, using one shared factory and a
 * new adapter per get.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyMaterialListAdapter_Factory implements Factory<MyMaterialListAdapter> {
  @Override
  public MyMaterialListAdapter get() {
    return newInstance();
  }

  public static MyMaterialListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyMaterialListAdapter newInstance() {
    return new MyMaterialListAdapter();
  }

  /**
   * The nested holder delays building the factory until create first reads INSTANCE, and JVM class
   * initialisation runs that step once.
   */
  private static final class InstanceHolder {
    private static final MyMaterialListAdapter_Factory INSTANCE = new MyMaterialListAdapter_Factory();
  }
}
