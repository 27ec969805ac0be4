/*
 * Supplies FilterSubcategoryAdapter objects to Dagger without dependencies: get builds a new
 * adapter through newInstance on every call, while create always returns the single shared
 * factory.
 */
package com.talsazo.hrd.ui.main.filter.subcategory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterSubcategoryAdapter_Factory implements Factory<FilterSubcategoryAdapter> {
  @Override
  public FilterSubcategoryAdapter get() {
    return newInstance();
  }

  public static FilterSubcategoryAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterSubcategoryAdapter newInstance() {
    return new FilterSubcategoryAdapter();
  }

  /**
   * The holder class defers building the shared factory until create first touches it, and JVM
   * class initialization makes that one-time creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final FilterSubcategoryAdapter_Factory INSTANCE = new FilterSubcategoryAdapter_Factory();
  }
}
