/*
 * Supplies LearningPlaylistListAdapter instances; create() always returns the one shared factory,
 * and every get() constructs a new adapter with the no-argument constructor.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LearningPlaylistListAdapter_Factory implements Factory<LearningPlaylistListAdapter> {
  @Override
  public LearningPlaylistListAdapter get() {
    return newInstance();
  }

  public static LearningPlaylistListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LearningPlaylistListAdapter newInstance() {
    return new LearningPlaylistListAdapter();
  }

  /**
   * The shared factory is created lazily on the first create() call, through JVM class
   * initialisation, which runs once.
   */
  private static final class InstanceHolder {
    private static final LearningPlaylistListAdapter_Factory INSTANCE = new LearningPlaylistListAdapter_Factory();
  }
}
