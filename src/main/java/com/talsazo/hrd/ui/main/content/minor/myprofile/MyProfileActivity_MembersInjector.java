/*
 * Fills the four injectable fields of a MyProfileActivity from the providers passed in at
 * construction. Each injectMembers call reads every provider once. The capture and data-manager
 * utilities go through the base activity's injector, and then the presenter and the adapter are
 * written by the static helpers below. No instance is kept here between calls, so whether repeated
 * injections share objects depends on the providers supplied.
 */
package com.talsazo.hrd.ui.main.content.minor.myprofile;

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
public final class MyProfileActivity_MembersInjector implements MembersInjector<MyProfileActivity> {
  /**
   * The provider fields are raw types. Each value is cast to its expected type only when it is
   * read, so a provider of the wrong type throws ClassCastException during injection, not at
   * construction.
   */
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public MyProfileActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MyProfileActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    return new MyProfileActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MyProfileActivity instance) {
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (MyProfilePresenter) presenterProvider.get());
    injectAdapter(instance, (MyProfileAdapter) adapterProvider.get());
  }

  /**
   * Writes the field directly, so presenter cannot be private in MyProfileActivity. It is static,
   * so a caller can use it without an injector instance.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.myprofile.MyProfileActivity.presenter")
  public static void injectPresenter(MyProfileActivity instance, MyProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.myprofile.MyProfileActivity.adapter")
  public static void injectAdapter(MyProfileActivity instance, MyProfileAdapter adapter) {
    instance.adapter = adapter;
  }
}
