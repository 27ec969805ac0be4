/*
 * Injects a SelectPlaylistActivity with four values taken from the providers given at
 * construction. injectMembers reads each provider once per call. It sets the capture and
 * data-manager utilities through the base activity's injector, and then the presenter and the
 * adapter through this class's static helpers. Once it returns, all four fields have been
 * assigned. Nothing is cached here, so whether repeated calls share objects depends on the
 * providers.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.addtoplaylist;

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
public final class SelectPlaylistActivity_MembersInjector implements MembersInjector<SelectPlaylistActivity> {
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public SelectPlaylistActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SelectPlaylistActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    return new SelectPlaylistActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SelectPlaylistActivity instance) {
    // Each cast checks a raw provider's value. A wrong type throws ClassCastException before the
    // later fields are set, which leaves the activity partly injected.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (SelectPlaylistPresenter) presenterProvider.get());
    injectAdapter(instance, (SelectPlaylistAdapter) adapterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.playlist.addtoplaylist.SelectPlaylistActivity.presenter")
  public static void injectPresenter(SelectPlaylistActivity instance,
      SelectPlaylistPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes the adapter field directly, so that field cannot be private in SelectPlaylistActivity.
   * Callers may use it without an injector instance.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.playlist.addtoplaylist.SelectPlaylistActivity.adapter")
  public static void injectAdapter(SelectPlaylistActivity instance, SelectPlaylistAdapter adapter) {
    instance.adapter = adapter;
  }
}
