/*
 * Fills the injectable fields of an ApprovalResultActivity from four providers kept since
 * construction. injectMembers gives the capture and data-manager utilities to the base activity's
 * injector first, then sets the activity's presenter and adapter fields. Every get() happens at
 * injection time, so the lifetime of each object comes from its provider.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult;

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
public final class ApprovalResultActivity_MembersInjector implements MembersInjector<ApprovalResultActivity> {
  /**
   * These are untyped providers; injectMembers casts what they return, so a provider of the wrong
   * type fails with ClassCastException at injection rather than earlier.
   */
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public ApprovalResultActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ApprovalResultActivity> create(
      Provider captureProvider, Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    return new ApprovalResultActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ApprovalResultActivity instance) {
    // Base-class fields are set before this activity's own fields, with one get() per provider for
    // each call.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (ApprovalResultPresenter) presenterProvider.get());
    injectAdapter(instance, (ApprovalResultAdapter) adapterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.ApprovalResultActivity.presenter")
  public static void injectPresenter(ApprovalResultActivity instance,
      ApprovalResultPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.ApprovalResultActivity.adapter")
  public static void injectAdapter(ApprovalResultActivity instance, ApprovalResultAdapter adapter) {
    instance.adapter = adapter;
  }
}
