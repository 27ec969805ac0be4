/*
 * Fills the Dagger-injected fields of a PublicRequestListActivity. injectMembers pulls one object
 * from each of three providers and writes it into the activity. The capture and data-manager-utils
 * values go through InjectDaggerActivity_MembersInjector, so the fields declared by the base
 * activity are set before the activity's own presenter field.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.list;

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
public final class PublicRequestListActivity_MembersInjector implements MembersInjector<PublicRequestListActivity> {
  /**
   * Providers are raw-typed, and injectMembers casts what each one returns, so a provider that
   * yields another type makes the cast throw ClassCastException.
   */
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  public PublicRequestListActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Passes the three providers to the constructor in the same order it receives them.
   */
  public static MembersInjector<PublicRequestListActivity> create(
      Provider captureProvider, Provider dataManagerUtilsProvider,
      Provider presenterProvider) {
    return new PublicRequestListActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PublicRequestListActivity instance) {
    // Every injectMembers call asks each provider again with get(), so whether activities share an
    // instance depends on the providers.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (PublicRequestListPresenter) presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must be visible from this package.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.publicrequest.list.PublicRequestListActivity.presenter")
  public static void injectPresenter(PublicRequestListActivity instance,
      PublicRequestListPresenter presenter) {
    instance.presenter = presenter;
  }
}
