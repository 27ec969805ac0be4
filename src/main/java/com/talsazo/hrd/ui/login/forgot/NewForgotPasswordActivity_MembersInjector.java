/*
 * Fills the injectable fields of a NewForgotPasswordActivity for Dagger, using the same
 * ForgotPasswordPresenter type that ForgotPasswordActivity_MembersInjector sets. Three providers
 * are kept from construction. Each injectMembers call resolves them in order: the capture and
 * data-manager utilities are handed to the shared base-activity injector, and then the presenter
 * is assigned to this activity's own field.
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
public final class NewForgotPasswordActivity_MembersInjector implements MembersInjector<NewForgotPasswordActivity> {
  // Untyped providers are used; the cast in injectMembers is what enforces CaptureUtils, so a
  // mismatch surfaces as ClassCastException at injection time.
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  @Override
  public void injectMembers(NewForgotPasswordActivity instance) {
    // Base-class fields are set before the subclass presenter, so both are in place by the time
    // injectMembers returns.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (ForgotPasswordPresenter) presenterProvider.get());
  }

  public NewForgotPasswordActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewForgotPasswordActivity> create(
      Provider captureProvider, Provider dataManagerUtilsProvider,
      Provider presenterProvider) {
    return new NewForgotPasswordActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  // Static setter that assigns the presenter field directly; it performs no check and overwrites
  // any presenter already present.
  @InjectedFieldSignature("com.talsazo.hrd.ui.login.forgot.NewForgotPasswordActivity.presenter")
  public static void injectPresenter(NewForgotPasswordActivity instance,
      ForgotPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
