/*
 * Supplies FilterAdapter objects without dependencies. One shared factory comes from create(), and
 * each get() call builds a new adapter.
 */
package com.talsazo.hrd.ui.main.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FilterAdapter_Factory implements Factory<FilterAdapter> {
  @Override
  public FilterAdapter get() {
    return newInstance();
  }

  public static FilterAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterAdapter newInstance() {
    return new FilterAdapter();
  }

  /**
   * Holds the single factory; it is created on first access to INSTANCE.
   */
  private static final class InstanceHolder {
    private static final FilterAdapter_Factory INSTANCE = new FilterAdapter_Factory();
  }
}
