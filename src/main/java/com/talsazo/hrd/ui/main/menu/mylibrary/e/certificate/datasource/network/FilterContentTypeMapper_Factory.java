/*
 * Creates FilterContentTypeMapper objects for Dagger through the no-argument constructor; one
 * factory object is reused, and a new mapper is created on each get call.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterContentTypeMapper_Factory implements Factory<FilterContentTypeMapper> {
  @Override
  public FilterContentTypeMapper get() {
    return newInstance();
  }

  /**
   * Returns the single factory from InstanceHolder instead of allocating one, since the factory
   * holds no state.
   */
  public static FilterContentTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterContentTypeMapper newInstance() {
    return new FilterContentTypeMapper();
  }

  private static final class InstanceHolder {
    private static final FilterContentTypeMapper_Factory INSTANCE = new FilterContentTypeMapper_Factory();
  }
}
