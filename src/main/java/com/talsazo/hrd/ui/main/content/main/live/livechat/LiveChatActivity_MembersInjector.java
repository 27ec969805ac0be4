/*
 * Fills the injectable fields of a LiveChatActivity from five providers held since construction.
 * injectMembers first sets the capture and data-manager utility fields through the base activity's
 * injector, then sets the presenter, chat adapter and player through the static helpers here.
 * Every call pulls a new value from each provider, so any reuse depends on what the providers
 * return. Each static helper can also set its single field alone.
 */
package com.talsazo.hrd.ui.main.content.main.live.livechat;

import com.talsazo.hrd.base.BaseExoPlayer;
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
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LiveChatActivity_MembersInjector implements MembersInjector<LiveChatActivity> {
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  private final Provider exoPlayerProvider;

  // The arguments are positional, unchecked raw providers; create passes them in the same order,
  // and swapping two would only surface as a ClassCastException at injection.
  public LiveChatActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider,
      Provider exoPlayerProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.exoPlayerProvider = exoPlayerProvider;
  }

  public static MembersInjector<LiveChatActivity> create(
      Provider captureProvider, Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider,
      Provider exoPlayerProvider) {
    return new LiveChatActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider, exoPlayerProvider);
  }

  @Override
  public void injectMembers(LiveChatActivity instance) {
    // Parent-class fields are set before the activity's own, so the base state is in place when
    // the presenter, adapter and player arrive.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (LiveChatPresenter) presenterProvider.get());
    injectAdapter(instance, (LiveChatAdapter) adapterProvider.get());
    injectExoPlayer(instance, (BaseExoPlayer) exoPlayerProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.live.livechat.LiveChatActivity.adapter")
  public static void injectAdapter(LiveChatActivity instance, LiveChatAdapter adapter) {
    // This is a direct field write, so adapter must stay visible to this package; making it
    // private would break this helper.
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.live.livechat.LiveChatActivity.exoPlayer")
  public static void injectExoPlayer(LiveChatActivity instance, BaseExoPlayer exoPlayer) {
    instance.exoPlayer = exoPlayer;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.live.livechat.LiveChatActivity.presenter")
  public static void injectPresenter(LiveChatActivity instance, LiveChatPresenter presenter) {
    instance.presenter = presenter;
  }
}
