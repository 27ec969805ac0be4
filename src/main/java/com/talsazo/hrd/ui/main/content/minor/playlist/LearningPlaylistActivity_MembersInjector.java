/*
 * Sets the capture utility, the data-manager utility and the presenter on a
 * LearningPlaylistActivity, reading each of the three providers once per injectMembers call. The
 * first two fields belong to the base activity and are written through its injector before the
 * activity's own presenter field. No value is held here between calls.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist;

import com.talsazo.hrd.base.mvp.InjectDaggerActivity_MembersInjector;
import com.talsazo.hrd.util.CaptureUtils;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LearningPlaylistActivity_MembersInjector implements MembersInjector<LearningPlaylistActivity> {
  /**
   * These Provider fields are raw, so the casts in injectMembers are the only type check. A
   * mismatched provider shows up as ClassCastException at injection time.
   */
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  public LearningPlaylistActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that matches the constructor. Its arguments must follow the same order:
   * capture, then data-manager, then presenter.
   */
  public static MembersInjector<LearningPlaylistActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    return new LearningPlaylistActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LearningPlaylistActivity instance) {
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (LearningPlaylistPresenter) presenterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.playlist.LearningPlaylistActivity.presenter")
  public static void injectPresenter(LearningPlaylistActivity instance,
      LearningPlaylistPresenter presenter) {
    instance.presenter = presenter;
  }
}
