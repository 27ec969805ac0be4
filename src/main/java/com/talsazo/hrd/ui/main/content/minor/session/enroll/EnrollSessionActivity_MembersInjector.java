/*
 * Sets the four injectable fields of an EnrollSessionActivity from providers supplied at
 * construction. injectMembers fetches one value per provider and writes them in order. The capture
 * and data-manager utilities go through InjectDaggerActivity_MembersInjector's static setters,
 * then the presenter and then the adapter through this class's setters. Each setter is a public
 * static method, so any one field can also be assigned alone.
 */
package com.talsazo.hrd.ui.main.content.minor.session.enroll;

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
public final class EnrollSessionActivity_MembersInjector
    implements MembersInjector<EnrollSessionActivity> {
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public EnrollSessionActivity_MembersInjector(
      Provider captureProvider,
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<EnrollSessionActivity> create(
      Provider captureProvider,
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider) {
    return new EnrollSessionActivity_MembersInjector(
        captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(EnrollSessionActivity instance) {
    // Each raw provider result is cast to its field type. A mismatched provider throws
    // ClassCastException and leaves the remaining fields unset.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(
        instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (EnrollSessionPresenter) presenterProvider.get());
    injectAdapter(instance, (EnrollSessionAdapter) adapterProvider.get());
  }

  @InjectedFieldSignature(
      "com.talsazo.hrd.ui.main.content.minor.session.enroll.EnrollSessionActivity.adapter")
  public static void injectAdapter(EnrollSessionActivity instance, EnrollSessionAdapter adapter) {
    // The direct assignment requires the adapter field to be non-private. The annotation string
    // records which field this method writes.
    instance.adapter = adapter;
  }

  @InjectedFieldSignature(
      "com.talsazo.hrd.ui.main.content.minor.session.enroll.EnrollSessionActivity.presenter")
  public static void injectPresenter(
      EnrollSessionActivity instance, EnrollSessionPresenter presenter) {
    // The same rule applies to the presenter field. Nothing here checks for null or for an
    // existing value.
    instance.presenter = presenter;
  }
}
