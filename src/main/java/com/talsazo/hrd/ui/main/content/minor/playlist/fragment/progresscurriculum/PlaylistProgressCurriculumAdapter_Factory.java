/*
 * Supplies PlaylistProgressCurriculumAdapter objects through a no-argument Dagger Factory: get()
 * defers to newInstance(), which builds a new adapter per call.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.fragment.progresscurriculum;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaylistProgressCurriculumAdapter_Factory implements Factory<PlaylistProgressCurriculumAdapter> {
  @Override
  public PlaylistProgressCurriculumAdapter get() {
    return newInstance();
  }

  public static PlaylistProgressCurriculumAdapter_Factory create() {
    // One stateless factory, held by InstanceHolder and built by the JVM when create() first
    // touches that class, is returned to every caller.
    return InstanceHolder.INSTANCE;
  }

  public static PlaylistProgressCurriculumAdapter newInstance() {
    return new PlaylistProgressCurriculumAdapter();
  }

  private static final class InstanceHolder {
    private static final PlaylistProgressCurriculumAdapter_Factory INSTANCE = new PlaylistProgressCurriculumAdapter_Factory();
  }
}
