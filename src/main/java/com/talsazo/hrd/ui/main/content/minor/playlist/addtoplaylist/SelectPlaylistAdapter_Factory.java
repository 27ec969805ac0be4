/*
 * Hands out new SelectPlaylistAdapter instances, which need no dependencies. get and newInstance
 * each construct one adapter per call, while create returns a single shared factory.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.addtoplaylist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelectPlaylistAdapter_Factory implements Factory<SelectPlaylistAdapter> {
  @Override
  public SelectPlaylistAdapter get() {
    return newInstance();
  }

  public static SelectPlaylistAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectPlaylistAdapter newInstance() {
    return new SelectPlaylistAdapter();
  }

  /**
   * The JVM initialises this holder only when create first touches it, so the factory is built
   * once and only when it is first needed.
   */
  private static final class InstanceHolder {
    private static final SelectPlaylistAdapter_Factory INSTANCE = new SelectPlaylistAdapter_Factory();
  }
}
