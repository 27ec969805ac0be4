/*
 * Fills the injectable fields of a NewForgotPasswordResultActivity for Dagger, using the same
 * ForgotPasswordResultPresenter type that ForgotPasswordResultActivity_MembersInjector sets. The
 * constructor or create keeps three providers. Every injectMembers call resolves all three in
 * turn: the capture and data-manager utilities are handed to the base-activity injector, and then
 * the presenter is assigned to this activity's own field.
 */
package com.talsazo.hrd.ui.login.forgot.result;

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
public final class NewForgotPasswordResultActivity_MembersInjector implements MembersInjector<NewForgotPasswordResultActivity> {
  // The fields are raw Provider types, so nothing is checked at compile time; a provider bound to
  // the wrong type throws ClassCastException when injectMembers casts its value.
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  @Override
  public void injectMembers(NewForgotPasswordResultActivity instance) {
    // Inherited fields are filled before the presenter, matching the order used by the other
    // forgot-password injectors.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (ForgotPasswordResultPresenter) presenterProvider.get());
  }

  public NewForgotPasswordResultActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewForgotPasswordResultActivity> create(
      Provider captureProvider, Provider dataManagerUtilsProvider,
      Provider presenterProvider) {
    return new NewForgotPasswordResultActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  // Assigns the presenter field directly by name; there is no null check, and a later call
  // replaces whatever presenter was set before.
  @InjectedFieldSignature("com.talsazo.hrd.ui.login.forgot.result.NewForgotPasswordResultActivity.presenter")
  public static void injectPresenter(NewForgotPasswordResultActivity instance,
      ForgotPasswordResultPresenter presenter) {
    instance.presenter = presenter;
  }
}
