/*
 * Supplies PlaylistAskToAddAdapter objects, which need no dependencies. create always returns the
 * one factory held in InstanceHolder, while get builds a new adapter through newInstance on each
 * call.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.fragment.asktoadd;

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
public final class PlaylistAskToAddAdapter_Factory implements Factory<PlaylistAskToAddAdapter> {

  // Public, so direct construction is still possible alongside the shared instance from create;
  // each such factory behaves the same.
  public PlaylistAskToAddAdapter_Factory() {
  }

  @Override
  public PlaylistAskToAddAdapter get() {
    return newInstance();
  }

  public static PlaylistAskToAddAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaylistAskToAddAdapter newInstance() {
    return new PlaylistAskToAddAdapter();
  }

  private static final class InstanceHolder {
    private static final PlaylistAskToAddAdapter_Factory INSTANCE = new PlaylistAskToAddAdapter_Factory();
  }
}
