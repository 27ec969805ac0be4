/*
 * Constructs SelectClassInClassProgramPlaylistPresenter objects from a DataManager for Dagger. The
 * provider stored at construction is asked for a DataManager on each get(). That value goes
 * straight to the presenter's constructor through newInstance, so two calls give two distinct
 * presenters.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.selectclass;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SelectClassInClassProgramPlaylistPresenter_Factory implements Factory<SelectClassInClassProgramPlaylistPresenter> {
  /**
   * The provider is raw; get() casts its value to DataManager and fails with a ClassCastException
   * on any other type.
   */
  private final Provider mDataManagerProvider$;

  @Override
  public SelectClassInClassProgramPlaylistPresenter get() {
    return newInstance((DataManager) mDataManagerProvider$.get());
  }

  public SelectClassInClassProgramPlaylistPresenter_Factory(
      Provider mDataManagerProvider$) {
    this.mDataManagerProvider$ = mDataManagerProvider$;
  }

  public static SelectClassInClassProgramPlaylistPresenter_Factory create(
      Provider mDataManagerProvider$) {
    return new SelectClassInClassProgramPlaylistPresenter_Factory(mDataManagerProvider$);
  }

  public static SelectClassInClassProgramPlaylistPresenter newInstance(DataManager mDataManager) {
    return new SelectClassInClassProgramPlaylistPresenter(mDataManager);
  }
}
