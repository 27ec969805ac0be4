/*
 * Assigns the injectable fields of a LiveActivity: the capture utilities and data-manager helpers
 * declared on the base activity, then its presenter and a BaseExoPlayer. Each injectMembers call
 * reads every provider once, casts the result and stores it through a setter. Any reuse of a
 * player or presenter across calls therefore depends on the providers, not on this class.
 */
package com.talsazo.hrd.ui.main.content.minor.live;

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
public final class LiveActivity_MembersInjector implements MembersInjector<LiveActivity> {
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  /**
   * Supplies the player. Like the other provider fields it is raw, and its type is checked only by
   * the cast at injection.
   */
  private final Provider exoPlayerProvider;

  public LiveActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider exoPlayerProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.exoPlayerProvider = exoPlayerProvider;
  }

  public static MembersInjector<LiveActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider exoPlayerProvider) {
    return new LiveActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, exoPlayerProvider);
  }

  @Override
  public void injectMembers(LiveActivity instance) {
    // The shared setters of InjectDaggerActivity_MembersInjector fill the base-class fields before
    // the activity's own fields.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (LivePresenter) presenterProvider.get());
    injectExoPlayer(instance, (BaseExoPlayer) exoPlayerProvider.get());
  }

  /**
   * Static and public, so one field can be set without the other providers, for example a player
   * in a test; the field needs package access.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.live.LiveActivity.exoPlayer")
  public static void injectExoPlayer(LiveActivity instance, BaseExoPlayer exoPlayer) {
    instance.exoPlayer = exoPlayer;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.live.LiveActivity.presenter")
  public static void injectPresenter(LiveActivity instance, LivePresenter presenter) {
    instance.presenter = presenter;
  }
}
