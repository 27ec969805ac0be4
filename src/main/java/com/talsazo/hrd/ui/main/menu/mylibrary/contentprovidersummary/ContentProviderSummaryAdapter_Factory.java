/*
 * Produces ContentProviderSummaryAdapter objects for Dagger: both get() and newInstance()
 * construct a new adapter with no arguments, and create() returns the single factory instance.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.contentprovidersummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentProviderSummaryAdapter_Factory
    implements Factory<ContentProviderSummaryAdapter> {
  @Override
  public ContentProviderSummaryAdapter get() {
    return newInstance();
  }

  public static ContentProviderSummaryAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentProviderSummaryAdapter newInstance() {
    return new ContentProviderSummaryAdapter();
  }

  /**
   * Nested holder, so the JVM initializes the shared factory once, on first use by create().
   */
  private static final class InstanceHolder {
    private static final ContentProviderSummaryAdapter_Factory INSTANCE = new ContentProviderSummaryAdapter_Factory();
  }
}
