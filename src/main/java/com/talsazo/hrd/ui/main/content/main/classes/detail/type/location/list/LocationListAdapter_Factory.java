/*
 * Supplies LocationListAdapter objects through a parameterless constructor; nothing is injected
 * into them.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.type.location.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LocationListAdapter_Factory implements Factory<LocationListAdapter> {
  @Override
  public LocationListAdapter get() {
    return newInstance();
  }

  /**
   * Returns the single factory held in InstanceHolder, which is built lazily when that class first
   * loads. The factory is shared, but each get call returns a new adapter.
   */
  public static LocationListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationListAdapter newInstance() {
    return new LocationListAdapter();
  }

  private static final class InstanceHolder {
    private static final LocationListAdapter_Factory INSTANCE = new LocationListAdapter_Factory();
  }
}
