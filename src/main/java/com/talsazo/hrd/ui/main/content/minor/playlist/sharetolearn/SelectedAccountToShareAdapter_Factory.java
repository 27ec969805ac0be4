/*
 * Supplies SelectedAccountToShareAdapter objects through a no-argument constructor. create()
 * always returns one factory held in a lazily initialized holder class. get() builds a new adapter
 * per call, so any reuse must come from the caller.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.sharetolearn;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelectedAccountToShareAdapter_Factory implements Factory<SelectedAccountToShareAdapter> {
  @Override
  public SelectedAccountToShareAdapter get() {
    return newInstance();
  }

  public static SelectedAccountToShareAdapter_Factory create() {
    // INSTANCE is created when InstanceHolder is first touched here, and the JVM's class
    // initialization guarantees a single instance.
    return InstanceHolder.INSTANCE;
  }

  public static SelectedAccountToShareAdapter newInstance() {
    return new SelectedAccountToShareAdapter();
  }

  private static final class InstanceHolder {
    private static final SelectedAccountToShareAdapter_Factory INSTANCE = new SelectedAccountToShareAdapter_Factory();
  }
}
