/*
 * Fills the injectable fields of a LearningPlaylistShareActivity from three Providers. Each
 * injectMembers call asks every provider for a value. The capture and data-manager values go
 * through the base activity's injector, and the presenter is assigned here. The providers are raw
 * types, so each value is cast when it is read, and a provider that yields the wrong type fails
 * with ClassCastException during injection.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.share;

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
public final class LearningPlaylistShareActivity_MembersInjector implements MembersInjector<LearningPlaylistShareActivity> {
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  /**
   * Keeps the three providers without calling them, so nothing is built until injectMembers runs.
   */
  public LearningPlaylistShareActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it takes the providers in the same order:
   * capture, data manager, presenter.
   */
  public static MembersInjector<LearningPlaylistShareActivity> create(
      Provider captureProvider, Provider dataManagerUtilsProvider,
      Provider presenterProvider) {
    return new LearningPlaylistShareActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LearningPlaylistShareActivity instance) {
    // The two inherited fields are set first through the base injector's static setters, then the
    // field declared on this activity.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (LearningPlaylistSharePresenter) presenterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.playlist.share.LearningPlaylistShareActivity.presenter")
  public static void injectPresenter(LearningPlaylistShareActivity instance,
      LearningPlaylistSharePresenter presenter) {
    // A direct field write, so presenter must stay non-private and reachable from this package, or
    // this line stops compiling.
    instance.presenter = presenter;
  }
}
