/*
 * Fills the injectable fields of a ForgotPasswordActivity for Dagger. The constructor or create
 * stores three providers, and each injectMembers call pulls one object from each provider and
 * assigns it. The capture and data-manager utilities go through the base InjectDaggerActivity
 * injector first, and the activity's own presenter field is set last.
 */
package com.talsazo.hrd.ui.login.forgot;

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
public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  // The providers are raw types, so the casts in injectMembers are unchecked; a provider returning
  // the wrong type fails with ClassCastException only when injection runs.
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // get() is called again on every injection, so whether two activities share one object depends
    // on how each provider was bound.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (ForgotPasswordPresenter) presenterProvider.get());
  }

  public ForgotPasswordActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    return new ForgotPasswordActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  // Writes the package-visible presenter field directly, with no null check, so a null presenter
  // is stored as given; the annotation names the exact field being filled.
  @InjectedFieldSignature("com.talsazo.hrd.ui.login.forgot.ForgotPasswordActivity.presenter")
  public static void injectPresenter(ForgotPasswordActivity instance,
      ForgotPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
