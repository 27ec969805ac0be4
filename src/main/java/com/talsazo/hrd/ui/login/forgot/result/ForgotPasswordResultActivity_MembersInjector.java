/*
 * Fills the injectable fields of a ForgotPasswordResultActivity for Dagger. Three providers are
 * captured at construction, and injectMembers pulls a fresh value from each on every call. The
 * capture and data-manager utilities are passed through the shared InjectDaggerActivity injector,
 * and then a ForgotPasswordResultPresenter is written into the activity's presenter field, so
 * inherited fields are filled before this class's own field.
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
public final class ForgotPasswordResultActivity_MembersInjector implements MembersInjector<ForgotPasswordResultActivity> {
  // The providers are raw types; only the unchecked casts in injectMembers tie them to
  // CaptureUtils, DataManagerUtils and the result presenter.
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  @Override
  public void injectMembers(ForgotPasswordResultActivity instance) {
    // get() runs on every injection, so whether the same utility object is reused depends on each
    // provider's binding, not on this class.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (ForgotPasswordResultPresenter) presenterProvider.get());
  }

  public ForgotPasswordResultActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgotPasswordResultActivity> create(
      Provider captureProvider, Provider dataManagerUtilsProvider,
      Provider presenterProvider) {
    return new ForgotPasswordResultActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  // Static helper that stores the presenter directly in the annotated field, with no null check
  // and no guard against overwriting an existing value.
  @InjectedFieldSignature("com.talsazo.hrd.ui.login.forgot.result.ForgotPasswordResultActivity.presenter")
  public static void injectPresenter(ForgotPasswordResultActivity instance,
      ForgotPasswordResultPresenter presenter) {
    instance.presenter = presenter;
  }
}
