package com.talsazo.hrd.ui.landing.splashscreen;

import com.talsazo.hrd.base.mvp.InjectDaggerActivity_MembersInjector;
import com.talsazo.hrd.util.CaptureUtils;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import l5.DependencyProvider;

/**
 * Fills the injected fields of SplashScreenActivity once the activity exists, because the system
 * constructs activities and constructor injection is not possible.
 */
@QualifierMetadata
@DaggerGenerated
public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  /**
   * Each provider is read on every injectMembers call, so whether the same object comes back
   * depends on the provider's scope.
   */
  private final DependencyProvider captureProvider;

  private final DependencyProvider dataManagerUtilsProvider;

  private final DependencyProvider presenterProvider;

  public SplashScreenActivity_MembersInjector(DependencyProvider captureProvider,
      DependencyProvider dataManagerUtilsProvider, DependencyProvider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(DependencyProvider captureProvider,
      DependencyProvider dataManagerUtilsProvider, DependencyProvider presenterProvider) {
    return new SplashScreenActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // Fields of the base activity are set first, in the same order as its own injector, before the
    // presenter, which belongs to this subclass.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    // The cast holds only if presenterProvider is bound to SplashScreenPresenter; a wrong binding
    // fails at runtime here.
    injectPresenter(instance, (SplashScreenPresenter) presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay non-private and keep this name.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.landing.splashscreen.SplashScreenActivity.presenter")
  public static void injectPresenter(SplashScreenActivity instance, SplashScreenPresenter presenter) {
    instance.presenter = presenter;
  }
}
