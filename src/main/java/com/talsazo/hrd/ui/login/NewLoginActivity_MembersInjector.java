/*
 * Injects the newer login activity. It sets the capture and data-manager utilities through the
 * base-activity helpers and then assigns the new login presenter. Create an injector with create
 * or the constructor, then call injectMembers on an activity instance that already exists.
 */
package com.talsazo.hrd.ui.login;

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
public final class NewLoginActivity_MembersInjector implements MembersInjector<NewLoginActivity> {
  /**
   * Because the provider fields are raw-typed, each supplied value is cast at injection, and a
   * mismatched type throws ClassCastException there.
   */
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  public NewLoginActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewLoginActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    return new NewLoginActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NewLoginActivity instance) {
    // The base-class fields come before the presenter. Every injectMembers call invokes get on
    // each provider once, so reinjection can yield fresh or shared objects.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (NewLoginPresenter) presenterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.login.NewLoginActivity.presenter")
  public static void injectPresenter(NewLoginActivity instance, NewLoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
