/*
 * Fills the injectable fields of a PublicRequestActivity from five providers held since
 * construction. injectMembers first passes the capture and data-manager utilities to the base
 * activity's injector, then sets presenter, adapter and presenterFile on the activity itself. Each
 * provider's get() runs at injection time, so whether an object is new or shared depends on that
 * provider, not on this class.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest;

import com.talsazo.hrd.base.mvp.InjectDaggerActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.attachment.download.DownloadFileListener;
import com.talsazo.hrd.util.CaptureUtils;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PublicRequestActivity_MembersInjector implements MembersInjector<PublicRequestActivity> {
  /**
   * Providers are untyped, so the casts in injectMembers rely on each one supplying the matching
   * type; a mismatch surfaces as a ClassCastException only when an activity is injected.
   */
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  private final Provider presenterFileProvider;

  public PublicRequestActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider, Provider presenterFileProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.presenterFileProvider = presenterFileProvider;
  }

  public static MembersInjector<PublicRequestActivity> create(
      Provider captureProvider, Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider,
      Provider presenterFileProvider) {
    return new PublicRequestActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider, presenterFileProvider);
  }

  @Override
  public void injectMembers(PublicRequestActivity instance) {
    // Fields of the base activity are filled before the activity's own fields, and each provider's
    // get() is called exactly once per injectMembers call.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (PublicRequestPresenter) presenterProvider.get());
    injectAdapter(instance, (PublicRequestAdapter) adapterProvider.get());
    injectPresenterFile(instance, (DownloadFileListener) presenterFileProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.publicrequest.PublicRequestActivity.presenter")
  public static void injectPresenter(PublicRequestActivity instance, PublicRequestPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.publicrequest.PublicRequestActivity.adapter")
  public static void injectAdapter(PublicRequestActivity instance, PublicRequestAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.publicrequest.PublicRequestActivity.presenterFile")
  public static void injectPresenterFile(PublicRequestActivity instance, DownloadFileListener presenterFile) {
    instance.presenterFile = presenterFile;
  }
}
