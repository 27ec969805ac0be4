/*
 * Fills the five injectable fields of a UGCMaterialCreateActivity. The capture and data-manager
 * helpers are inherited fields set through the base activity's injector. The presenter, the
 * BaseExoPlayer and the ImageChooseAdapter are stored by this class's own static methods.
 * injectMembers draws exactly one value from each of the five providers held since construction,
 * in a fixed order that puts base-class fields ahead of subclass ones.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.ugc;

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
public final class UGCMaterialCreateActivity_MembersInjector implements MembersInjector<UGCMaterialCreateActivity> {
  /**
   * Raw providers throughout. Each value is cast in injectMembers, so a provider of the wrong type
   * throws ClassCastException at injection time.
   */
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider exoPlayerProvider;

  private final Provider adapterProvider;

  public UGCMaterialCreateActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider exoPlayerProvider, Provider adapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.exoPlayerProvider = exoPlayerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<UGCMaterialCreateActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider exoPlayerProvider, Provider adapterProvider) {
    return new UGCMaterialCreateActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, exoPlayerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(UGCMaterialCreateActivity instance) {
    // Inherited fields go first, so the base-class helpers are already in place by the time the
    // presenter, player and adapter are assigned.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils)captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils)dataManagerUtilsProvider.get());
    injectPresenter(instance, (UGCMaterialCreatePresenter)presenterProvider.get());
    injectExoPlayer(instance, (BaseExoPlayer)exoPlayerProvider.get());
    injectAdapter(instance, (ImageChooseAdapter)adapterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.ugc.UGCMaterialCreateActivity.presenter")
  public static void injectPresenter(UGCMaterialCreateActivity instance,
      UGCMaterialCreatePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Overwrites the exoPlayer reference. Any player previously held there is not touched by this
   * method.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.ugc.UGCMaterialCreateActivity.exoPlayer")
  public static void injectExoPlayer(UGCMaterialCreateActivity instance,
      BaseExoPlayer exoPlayer) {
    instance.exoPlayer = exoPlayer;
  }

  /**
   * The adapter comes from its own provider, so whether the activity shares an ImageChooseAdapter
   * depends on how that provider was bound.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.ugc.UGCMaterialCreateActivity.adapter")
  public static void injectAdapter(UGCMaterialCreateActivity instance, ImageChooseAdapter adapter) {
    instance.adapter = adapter;
  }
}
