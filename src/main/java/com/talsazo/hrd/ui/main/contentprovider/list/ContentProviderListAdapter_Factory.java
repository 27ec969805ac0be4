/*
 * Supplies ContentProviderListAdapter objects through one shared factory. The adapter takes no
 * dependencies, so get() and newInstance() build a new adapter on each call with its no-argument
 * constructor.
 */
package com.talsazo.hrd.ui.main.contentprovider.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContentProviderListAdapter_Factory
    implements Factory<ContentProviderListAdapter> {
  @Override
  public ContentProviderListAdapter get() {
    return newInstance();
  }

  public static ContentProviderListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentProviderListAdapter newInstance() {
    return new ContentProviderListAdapter();
  }

  /**
   * This holder defers creating the shared factory until create() first reads INSTANCE, and JVM
   * class initialization runs that creation exactly once.
   */
  private static final class InstanceHolder {
    private static final ContentProviderListAdapter_Factory INSTANCE = new ContentProviderListAdapter_Factory();
  }
}
