/*
 * Supplies SelectClassInClassProgramPlaylistAdapter instances; all callers of create() share one
 * factory, and get() returns a new adapter on every call.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.selectclass;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectClassInClassProgramPlaylistAdapter_Factory implements Factory<SelectClassInClassProgramPlaylistAdapter> {
  @Override
  public SelectClassInClassProgramPlaylistAdapter get() {
    return newInstance();
  }

  public static SelectClassInClassProgramPlaylistAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectClassInClassProgramPlaylistAdapter newInstance() {
    return new SelectClassInClassProgramPlaylistAdapter();
  }

  /**
   * This is an initialization-on-demand holder: INSTANCE is built when create() first loads this
   * class, once per class loader, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final SelectClassInClassProgramPlaylistAdapter_Factory INSTANCE = new SelectClassInClassProgramPlaylistAdapter_Factory();
  }
}
