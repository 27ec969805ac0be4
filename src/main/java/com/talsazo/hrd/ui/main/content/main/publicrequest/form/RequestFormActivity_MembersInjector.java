/*
 * Fills the injectable fields of a RequestFormActivity from three providers stored at
 * construction. injectMembers passes the capture and data-manager utilities to the base activity's
 * injector, then sets the activity's presenter. The providers are asked for values only when
 * injectMembers runs, so object lifetimes follow the providers.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.form;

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
public final class RequestFormActivity_MembersInjector implements MembersInjector<RequestFormActivity> {
  /**
   * Untyped providers; injectMembers casts their values, so one returning the wrong type throws
   * ClassCastException at injection.
   */
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  public RequestFormActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RequestFormActivity> create(
      Provider captureProvider, Provider dataManagerUtilsProvider,
      Provider presenterProvider) {
    return new RequestFormActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RequestFormActivity instance) {
    // The base activity's fields are set before the presenter, each provider being read once per
    // call.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (RequestFormPresenter) presenterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.publicrequest.form.RequestFormActivity.presenter")
  public static void injectPresenter(RequestFormActivity instance, RequestFormPresenter presenter) {
    instance.presenter = presenter;
  }
}
