/*
 * Supplies HomeAdapter instances through one shared factory object; get and newInstance both call
 * the no-argument constructor, so each request yields a new adapter.
 */
package com.talsazo.hrd.ui.main.menu.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeAdapter_Factory implements Factory<HomeAdapter> {
  @Override
  public HomeAdapter get() {
    return newInstance();
  }

  public static HomeAdapter_Factory create() {
    // The holder class is initialised once on first use, so create returns the same stateless
    // factory to every caller.
    return InstanceHolder.INSTANCE;
  }

  public static HomeAdapter newInstance() {
    return new HomeAdapter();
  }

  private static final class InstanceHolder {
    private static final HomeAdapter_Factory INSTANCE = new HomeAdapter_Factory();
  }
}
