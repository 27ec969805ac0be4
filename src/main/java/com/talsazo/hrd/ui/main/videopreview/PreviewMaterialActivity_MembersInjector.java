/*
 * Fills the injectable fields of a PreviewMaterialActivity from four Dagger providers.
 * injectMembers reads each provider once per call. The capture and data-manager values go through
 * the base activity's injector, and this class's own static methods then assign the player and
 * presenter. Those methods are public, so a caller already holding a BaseExoPlayer or
 * PreviewMaterialPresenter can set the field without any provider.
 */
package com.talsazo.hrd.ui.main.videopreview;

import com.talsazo.hrd.base.BaseExoPlayer;
import com.talsazo.hrd.base.mvp.InjectDaggerActivity_MembersInjector;
import com.talsazo.hrd.util.CaptureUtils;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PreviewMaterialActivity_MembersInjector implements MembersInjector<PreviewMaterialActivity> {
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider exoPlayerProvider;

  private final Provider presenterProvider;

  @Override
  public void injectMembers(PreviewMaterialActivity instance) {
    // Base class members come first, then exoPlayer, then presenter. Every provider is raw, so
    // each value is cast, and a provider of the wrong type fails with ClassCastException at that
    // step.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, ((CaptureUtils) (captureProvider.get())));
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, ((DataManagerUtils) (dataManagerUtilsProvider.get())));
    injectExoPlayer(instance, ((BaseExoPlayer) (exoPlayerProvider.get())));
    injectPresenter(instance, ((PreviewMaterialPresenter) (presenterProvider.get())));
  }

  public PreviewMaterialActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider exoPlayerProvider,
      Provider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.exoPlayerProvider = exoPlayerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PreviewMaterialActivity> create(
      Provider captureProvider, Provider dataManagerUtilsProvider,
      Provider exoPlayerProvider, Provider presenterProvider) {
    return new PreviewMaterialActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, exoPlayerProvider, presenterProvider);
  }

  /**
   * This is a plain field assignment, so a null player passed in is stored as is.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.videopreview.PreviewMaterialActivity.exoPlayer")
  public static void injectExoPlayer(PreviewMaterialActivity instance, BaseExoPlayer exoPlayer) {
    instance.exoPlayer = exoPlayer;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.videopreview.PreviewMaterialActivity.presenter")
  public static void injectPresenter(PreviewMaterialActivity instance,
      PreviewMaterialPresenter presenter) {
    instance.presenter = presenter;
  }
}
