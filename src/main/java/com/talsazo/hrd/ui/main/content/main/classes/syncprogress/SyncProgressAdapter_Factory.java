/*
 * Provides SyncProgressAdapter objects through the Dagger Factory interface. create() returns the
 * one shared factory, and each get() builds a new adapter with the no-argument constructor.
 */
package com.talsazo.hrd.ui.main.content.main.classes.syncprogress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncProgressAdapter_Factory implements Factory<SyncProgressAdapter> {
  @Override
  public SyncProgressAdapter get() {
    return newInstance();
  }

  public static SyncProgressAdapter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SyncProgressAdapter newInstance() {
    return new SyncProgressAdapter();
  }

  /**
   * The JVM initializes this holder once, on the first getInstance() call, rather than when the
   * outer factory class loads.
   */
  private static final class InstanceHolder {
    private static final SyncProgressAdapter_Factory INSTANCE = new SyncProgressAdapter_Factory();

    static SyncProgressAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
