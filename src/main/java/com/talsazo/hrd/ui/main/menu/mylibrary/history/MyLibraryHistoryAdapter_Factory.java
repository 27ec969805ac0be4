/*
 * Supplies MyLibraryHistoryAdapter objects, which need no dependencies; get() builds a new adapter
 * on each call.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class MyLibraryHistoryAdapter_Factory implements Factory<MyLibraryHistoryAdapter> {
  @Override
  public MyLibraryHistoryAdapter get() {
    return newInstance();
  }

  public static MyLibraryHistoryAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyLibraryHistoryAdapter newInstance() {
    return new MyLibraryHistoryAdapter();
  }

  /**
   * The holder class is initialized on first use by create(), so a single shared factory is made
   * lazily without explicit locking.
   */
  private static final class InstanceHolder {
    private static final MyLibraryHistoryAdapter_Factory INSTANCE = new MyLibraryHistoryAdapter_Factory();
  }
}
