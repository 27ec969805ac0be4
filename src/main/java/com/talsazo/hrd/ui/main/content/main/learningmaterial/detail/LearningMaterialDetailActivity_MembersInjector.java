/*
 * Fills the injectable fields of a LearningMaterialDetailActivity for Dagger. The constructor or
 * create stores six providers. Each call to injectMembers then takes one value from every
 * provider, casts it to the field's type and passes it to a setter. The two fields inherited from
 * the base activity are set first, through InjectDaggerActivity_MembersInjector. The activity's
 * own presenter, file presenter, adapter and player follow. Each static setter can also be called
 * on its own to set a single field.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail;

import com.talsazo.hrd.base.BaseExoPlayer;
import com.talsazo.hrd.base.mvp.InjectDaggerActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.attachment.DownloadFileListener;
import com.talsazo.hrd.util.CaptureUtils;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LearningMaterialDetailActivity_MembersInjector implements MembersInjector<LearningMaterialDetailActivity> {
  /**
   * Providers are held as raw types, so the value types are not checked until injectMembers casts
   * each result. A provider that yields the wrong type fails there with a ClassCastException.
   */
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider presenterFileProvider;

  private final Provider adapterUnEnrollProvider;

  private final Provider exoPlayerProvider;

  public LearningMaterialDetailActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider presenterFileProvider, Provider adapterUnEnrollProvider,
      Provider exoPlayerProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.presenterFileProvider = presenterFileProvider;
    this.adapterUnEnrollProvider = adapterUnEnrollProvider;
    this.exoPlayerProvider = exoPlayerProvider;
  }

  /**
   * Equivalent to calling the constructor. All six parameters share the raw Provider type, so
   * swapping two arguments still compiles and only shows up as a cast failure or a wrong field
   * during injection.
   */
  public static MembersInjector<LearningMaterialDetailActivity> create(
      Provider captureProvider, Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider presenterFileProvider,
      Provider adapterUnEnrollProvider, Provider exoPlayerProvider) {
    return new LearningMaterialDetailActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, presenterFileProvider, adapterUnEnrollProvider, exoPlayerProvider);
  }

  @Override
  public void injectMembers(LearningMaterialDetailActivity instance) {
    // get is called on every provider on each injection. Whether two activities share a presenter,
    // adapter or player therefore depends on how each provider was bound, not on this class.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (LearningMaterialDetailPresenter) presenterProvider.get());
    injectPresenterFile(instance, (DownloadFileListener) presenterFileProvider.get());
    injectAdapterUnEnroll(instance, (LearningMaterialDetailAdapter) adapterUnEnrollProvider.get());
    injectExoPlayer(instance, (BaseExoPlayer) exoPlayerProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailActivity.presenter")
  public static void injectPresenter(LearningMaterialDetailActivity instance,
      LearningMaterialDetailPresenter presenter) {
    // The field is assigned directly from another class, so it must stay at least package-visible.
    // Making it private would stop this setter compiling.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailActivity.presenterFile")
  public static void injectPresenterFile(LearningMaterialDetailActivity instance,
      DownloadFileListener presenterFile) {
    instance.presenterFile = presenterFile;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailActivity.adapterUnEnroll")
  public static void injectAdapterUnEnroll(LearningMaterialDetailActivity instance,
      LearningMaterialDetailAdapter adapterUnEnroll) {
    instance.adapterUnEnroll = adapterUnEnroll;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailActivity.exoPlayer")
  public static void injectExoPlayer(LearningMaterialDetailActivity instance,
      BaseExoPlayer exoPlayer) {
    instance.exoPlayer = exoPlayer;
  }
}
