/*
 * Fills the injectable fields of a ForgotPasswordOTPActivity for Dagger. Providers for the capture
 * utility, the data-manager utility and a ForgotPasswordOTPPresenter are stored at construction.
 * injectMembers asks each provider for a value on every call, passes the two utilities to the base
 * InjectDaggerActivity injector, and finally writes the presenter into the activity's field.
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
public final class ForgotPasswordOTPActivity_MembersInjector implements MembersInjector<ForgotPasswordOTPActivity> {
  // Raw Provider fields mean that type safety rests on the casts in injectMembers, which are
  // unchecked until they run.
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  @Override
  public void injectMembers(ForgotPasswordOTPActivity instance) {
    // Each provider's get() runs on every injection; repeated injection can therefore yield new
    // objects unless the binding returns a shared one.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (ForgotPasswordOTPPresenter) presenterProvider.get());
  }

  public ForgotPasswordOTPActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgotPasswordOTPActivity> create(
      Provider captureProvider, Provider dataManagerUtilsProvider,
      Provider presenterProvider) {
    return new ForgotPasswordOTPActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  // Directly assigns the presenter field named in the annotation; a null argument is stored
  // without complaint, and any earlier value is replaced.
  @InjectedFieldSignature("com.talsazo.hrd.ui.login.forgot.otp.ForgotPasswordOTPActivity.presenter")
  public static void injectPresenter(ForgotPasswordOTPActivity instance,
      ForgotPasswordOTPPresenter presenter) {
    instance.presenter = presenter;
  }
}
