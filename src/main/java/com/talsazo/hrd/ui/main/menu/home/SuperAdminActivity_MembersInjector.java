/*
 * Injects a SuperAdminActivity's fields from three providers in a fixed order. The capture utility
 * and the data-manager utility go through the injector for InjectDaggerActivity, so the inherited
 * fields are set first. Then the presenter is written to the activity's own field. The providers
 * are kept from construction and each is queried once per injectMembers call.
 */
package com.talsazo.hrd.ui.main.menu.home;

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
public final class SuperAdminActivity_MembersInjector implements MembersInjector<SuperAdminActivity> {
  // Raw provider whose result is cast to CaptureUtils during injection; a mismatched provider
  // shows up as a ClassCastException there.
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  public SuperAdminActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SuperAdminActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    return new SuperAdminActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SuperAdminActivity instance) {
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (SuperAdminPresenter) presenterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.home.SuperAdminActivity.presenter")
  public static void injectPresenter(SuperAdminActivity instance, SuperAdminPresenter presenter) {
    // A direct field write, so presenter must not be private in SuperAdminActivity; a null
    // argument is stored unchanged.
    instance.presenter = presenter;
  }
}
