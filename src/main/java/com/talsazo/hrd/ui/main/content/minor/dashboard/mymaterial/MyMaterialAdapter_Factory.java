/*
 * Creates MyMaterialAdapter objects, which need no arguments, and hands out a single shared
 * factory from create().
 */
package com.talsazo.hrd.ui.main.content.minor.dashboard.mymaterial;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyMaterialAdapter_Factory implements Factory<MyMaterialAdapter> {
  /**
   * Returns a new adapter each time. The view-holder injector in this package calls this through
   * its provider, so holders would not share an adapter made here.
   */
  @Override
  public MyMaterialAdapter get() {
    return newInstance();
  }

  public static MyMaterialAdapter_Factory create() {
    return InstanceHolder.instance();
  }

  public static MyMaterialAdapter newInstance() {
    return new MyMaterialAdapter();
  }

  /**
   * The JVM builds the shared factory once, lazily, when instance() is first called.
   */
  private static final class InstanceHolder {
    private static final MyMaterialAdapter_Factory INSTANCE = new MyMaterialAdapter_Factory();

    static MyMaterialAdapter_Factory instance() {
      return INSTANCE;
    }
  }
}
