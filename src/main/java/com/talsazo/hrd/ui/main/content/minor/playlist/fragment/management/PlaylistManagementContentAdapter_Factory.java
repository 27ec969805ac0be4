/*
 * Supplies PlaylistManagementContentAdapter objects to Dagger through a no-argument Factory: get()
 * and the static newInstance() both build a new adapter on each call, while create() hands back
 * one shared factory.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.fragment.management;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaylistManagementContentAdapter_Factory implements Factory<PlaylistManagementContentAdapter> {
  @Override
  public PlaylistManagementContentAdapter get() {
    return newInstance();
  }

  public static PlaylistManagementContentAdapter_Factory create() {
    // The factory holds no state, so the single instance kept in InstanceHolder serves every
    // caller; the JVM builds it when create() first touches that class.
    return InstanceHolder.INSTANCE;
  }

  public static PlaylistManagementContentAdapter newInstance() {
    return new PlaylistManagementContentAdapter();
  }

  private static final class InstanceHolder {
    private static final PlaylistManagementContentAdapter_Factory INSTANCE = new PlaylistManagementContentAdapter_Factory();
  }
}
