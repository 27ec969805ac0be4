package com.talsazo.hrd.ui.login.forgot;

import com.talsazo.hrd.base.mvp.InjectDaggerActivity_MembersInjector;
import com.talsazo.hrd.util.CaptureUtils;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import provider.DependencyProvider;

/**
 * Fills a NewForgotPasswordActivity with the same three dependencies as the older screen, sharing
 * ForgotPasswordPresenter.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewForgotPasswordActivity_MembersInjector implements MembersInjector<NewForgotPasswordActivity> {
  private final DependencyProvider captureProvider;

  private final DependencyProvider dataManagerUtilsProvider;

  private final DependencyProvider presenterProvider;

  @Override
  public void injectMembers(NewForgotPasswordActivity instance) {
    // Inherited members are injected through the base class injector before the presenter so both
    // screens fill them the same way.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    // The presenter type here is ForgotPasswordPresenter; a provider for another presenter type
    // fails this cast at runtime.
    injectPresenter(instance, (ForgotPasswordPresenter) presenterProvider.get());
  }

  public NewForgotPasswordActivity_MembersInjector(DependencyProvider captureProvider,
      DependencyProvider dataManagerUtilsProvider, DependencyProvider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewForgotPasswordActivity> create(
      DependencyProvider captureProvider, DependencyProvider dataManagerUtilsProvider,
      DependencyProvider presenterProvider) {
    return new NewForgotPasswordActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  // The field is assigned directly, so renaming it or making it private breaks this injector.
  @InjectedFieldSignature("com.talsazo.hrd.ui.login.forgot.NewForgotPasswordActivity.presenter")
  public static void injectPresenter(NewForgotPasswordActivity instance,
      ForgotPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
