/*
 * Gives Dagger FilterContentProviderMapper objects that need no dependencies; create returns the
 * same factory each time, and each get call makes a fresh mapper through newInstance.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterContentProviderMapper_Factory implements Factory<FilterContentProviderMapper> {
  @Override
  public FilterContentProviderMapper get() {
    return newInstance();
  }

  public static FilterContentProviderMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterContentProviderMapper newInstance() {
    return new FilterContentProviderMapper();
  }

  /**
   * Lazy holder: INSTANCE is built on the first call to create, and Java's class initialisation
   * rules make that happen once, even across threads.
   */
  private static final class InstanceHolder {
    private static final FilterContentProviderMapper_Factory INSTANCE = new FilterContentProviderMapper_Factory();
  }
}
