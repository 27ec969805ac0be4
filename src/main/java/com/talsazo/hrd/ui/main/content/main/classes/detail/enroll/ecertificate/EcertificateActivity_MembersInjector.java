/*
 * Fills an EcertificateActivity's injectable fields from four providers held for the injector's
 * lifetime. Each injectMembers call takes one object per provider and writes it into the activity.
 * The shared capture and data-manager-utils fields go through
 * InjectDaggerActivity_MembersInjector's static helpers, and the presenter and adapter fields go
 * through this class's own.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ecertificate;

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
public final class EcertificateActivity_MembersInjector implements MembersInjector<EcertificateActivity> {
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public EcertificateActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<EcertificateActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    return new EcertificateActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  /**
   * The base-class fields are filled first. Each provider is asked anew on every call, and the
   * casts depend on each provider returning the matching type. A provider that returns the wrong
   * type throws ClassCastException here rather than at construction.
   */
  @Override
  public void injectMembers(EcertificateActivity instance) {
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (EcertificatePresenter) presenterProvider.get());
    injectAdapter(instance, (EcertificateAdapter) adapterProvider.get());
  }

  /**
   * The static form lets other code set just this field. It writes EcertificateActivity.presenter
   * directly, so that field must stay visible to this package.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ecertificate.EcertificateActivity.presenter")
  public static void injectPresenter(EcertificateActivity instance, EcertificatePresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ecertificate.EcertificateActivity.adapter")
  public static void injectAdapter(EcertificateActivity instance, EcertificateAdapter adapter) {
    instance.adapter = adapter;
  }
}
