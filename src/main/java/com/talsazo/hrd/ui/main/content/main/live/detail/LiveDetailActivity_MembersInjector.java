/*
 * Fills a LiveDetailActivity's injectable fields from four providers stored by the constructor and
 * create(). injectMembers first sets the two fields inherited from the base activity, CaptureUtils
 * and DataManagerUtils, through the base activity injector, then the activity's own
 * LiveDetailPresenter and LiveDetailAdapter through the static setters here.
 */
package com.talsazo.hrd.ui.main.content.main.live.detail;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveDetailActivity_MembersInjector implements MembersInjector<LiveDetailActivity> {
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  // Argument order matters: create() and callers must pass the capture, data-manager-utils,
  // presenter and adapter providers in this order, since all four share the raw Provider type and
  // a swap only shows up as a ClassCastException in injectMembers.
  public LiveDetailActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<LiveDetailActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider) {
    return new LiveDetailActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(LiveDetailActivity instance) {
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (LiveDetailPresenter) presenterProvider.get());
    injectAdapter(instance, (LiveDetailAdapter) adapterProvider.get());
  }

  // Assigns the field directly, so adapter must stay visible to this package in
  // LiveDetailActivity; renaming it or making it private breaks this setter.
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.live.detail.LiveDetailActivity.adapter")
  public static void injectAdapter(LiveDetailActivity instance, LiveDetailAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.live.detail.LiveDetailActivity.presenter")
  public static void injectPresenter(LiveDetailActivity instance, LiveDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
