/*
 * Fills the injectable fields of a RequestApprovalActivity. injectMembers sets the two base-class
 * fields through InjectDaggerActivity_MembersInjector, then the activity's presenter. It calls get
 * on each provider on every call.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail;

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
public final class RequestApprovalActivity_MembersInjector implements MembersInjector<RequestApprovalActivity> {
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  public RequestApprovalActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Delegates to the constructor. The three raw Provider arguments must keep capture,
   * data-manager-utils, presenter order.
   */
  public static MembersInjector<RequestApprovalActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    return new RequestApprovalActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RequestApprovalActivity instance) {
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    // A provider yielding something other than RequestApprovalPresenter fails at this cast.
    injectPresenter(instance, (RequestApprovalPresenter) presenterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.RequestApprovalActivity.presenter")
  public static void injectPresenter(RequestApprovalActivity instance,
      RequestApprovalPresenter presenter) {
    // Direct assignment requires the presenter field to remain package-visible.
    instance.presenter = presenter;
  }
}
