/*
 * Supplies PlaylistTemplateAdapter objects, which need no dependencies. create hands out one
 * shared factory, and each get builds a new adapter through newInstance.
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
public final class PlaylistTemplateAdapter_Factory implements Factory<PlaylistTemplateAdapter> {
  @Override
  public PlaylistTemplateAdapter get() {
    return newInstance();
  }

  public static PlaylistTemplateAdapter_Factory create() {
    // The holder class is initialised on first use, so the single factory is built then, once, and
    // safely across threads.
    return InstanceHolder.INSTANCE;
  }

  public static PlaylistTemplateAdapter newInstance() {
    return new PlaylistTemplateAdapter();
  }

  private static final class InstanceHolder {
    private static final PlaylistTemplateAdapter_Factory INSTANCE = new PlaylistTemplateAdapter_Factory();
  }
}
