/*
 * Fills the injectable fields of a NewForgotPasswordOTPActivity for Dagger, using the same
 * ForgotPasswordOTPPresenter type that ForgotPasswordOTPActivity_MembersInjector sets. The three
 * providers passed to the constructor or create are kept for the injector's lifetime. On each
 * injectMembers call they are resolved in a fixed order: the capture and data-manager utilities go
 * to the base-activity injector, and then the presenter goes into this activity's field.
 */
package com.talsazo.hrd.ui.login.forgot.otp;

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
public final class NewForgotPasswordOTPActivity_MembersInjector implements MembersInjector<NewForgotPasswordOTPActivity> {
  // Providers are held as raw types; the casts in injectMembers are unchecked, so a wrong binding
  // shows up only as a ClassCastException during injection.
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  @Override
  public void injectMembers(NewForgotPasswordOTPActivity instance) {
    // The base injector handles the inherited fields, so only the presenter assignment is specific
    // to this activity type.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (ForgotPasswordOTPPresenter) presenterProvider.get());
  }

  public NewForgotPasswordOTPActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewForgotPasswordOTPActivity> create(
      Provider captureProvider, Provider dataManagerUtilsProvider,
      Provider presenterProvider) {
    return new NewForgotPasswordOTPActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  // Sets the presenter field by plain assignment; null is accepted and stored, and a second call
  // overwrites the first value.
  @InjectedFieldSignature("com.talsazo.hrd.ui.login.forgot.otp.NewForgotPasswordOTPActivity.presenter")
  public static void injectPresenter(NewForgotPasswordOTPActivity instance,
      ForgotPasswordOTPPresenter presenter) {
    instance.presenter = presenter;
  }
}
