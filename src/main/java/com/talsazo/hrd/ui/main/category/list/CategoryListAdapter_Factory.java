/*
 * Supplies CategoryListAdapter objects that need no dependencies. create() always hands back the
 * single factory in InstanceHolder, and each get() builds a new adapter.
 */
package com.talsazo.hrd.ui.main.category.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoryListAdapter_Factory implements Factory<CategoryListAdapter> {
  @Override
  public CategoryListAdapter get() {
    return newInstance();
  }

  public static CategoryListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryListAdapter newInstance() {
    return new CategoryListAdapter();
  }

  /**
   * The holder class is initialised by the JVM only on first access, so INSTANCE is created once
   * and not before create() is called.
   */
  private static final class InstanceHolder {
    private static final CategoryListAdapter_Factory INSTANCE = new CategoryListAdapter_Factory();
  }
}
