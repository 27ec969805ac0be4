/*
 * Supplies PlaylistSelectAccountToShareAdapter objects, which need no dependencies. create always
 * returns the one shared factory from InstanceHolder, and each get on it builds a new adapter
 * through newInstance.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.createplaylist;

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
public final class PlaylistSelectAccountToShareAdapter_Factory implements Factory<PlaylistSelectAccountToShareAdapter> {
  @Override
  public PlaylistSelectAccountToShareAdapter get() {
    return newInstance();
  }

  public static PlaylistSelectAccountToShareAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaylistSelectAccountToShareAdapter newInstance() {
    return new PlaylistSelectAccountToShareAdapter();
  }

  // The JVM builds INSTANCE on the first create call and only once, even with several threads,
  // without any explicit locking.
  private static final class InstanceHolder {
    private static final PlaylistSelectAccountToShareAdapter_Factory INSTANCE = new PlaylistSelectAccountToShareAdapter_Factory();
  }
}
