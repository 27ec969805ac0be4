/*
 * Fills the three injectable fields of a ResetPasswordActivity from the providers given at
 * construction. Each injectMembers call reads every provider once. The capture and data-manager
 * utilities are set first through the base activity's injector, and then the presenter is set
 * through injectPresenter. The injector holds no instances itself, so sharing across calls depends
 * on the providers.
 */
package com.talsazo.hrd.ui.main.content.minor.myprofile.resetpassword;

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
public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  public ResetPasswordActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetPasswordActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    return new ResetPasswordActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    // Values are cast from the raw Provider types here. A provider that yields another type throws
    // ClassCastException during injection.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (ResetPasswordPresenter) presenterProvider.get());
  }

  /**
   * Static, so a caller can set the presenter without building an injector. The annotation records
   * which field is written.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.myprofile.resetpassword.ResetPasswordActivity.presenter")
  public static void injectPresenter(ResetPasswordActivity instance,
      ResetPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
