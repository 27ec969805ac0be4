/*
 * Fills the injectable fields of an ApproveFlowActivity from four providers. injectMembers draws
 * one object from each provider and assigns it. The two fields declared on the
 * InjectDaggerActivity base go first, through that class's own injector, and then this activity's
 * presenter and adapter go through the static helpers below. A caller can also use those helpers
 * alone to set one field without going through the providers.
 */
package com.talsazo.hrd.ui.main.content.minor.approveflow;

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
public final class ApproveFlowActivity_MembersInjector implements MembersInjector<ApproveFlowActivity> {
  /**
   * Supplies the CaptureUtils passed to the base-class injector. The Provider is raw, so its value
   * is checked only by the cast in injectMembers.
   */
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public ApproveFlowActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ApproveFlowActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    return new ApproveFlowActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  /**
   * Each call asks every provider for a value, so whether this activity shares objects with others
   * depends on those providers. A provider that returns the wrong type fails its cast with
   * ClassCastException, and the fields after it are then left unset.
   */
  @Override
  public void injectMembers(ApproveFlowActivity instance) {
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (ApproveFlowPresenter) presenterProvider.get());
    injectAdapter(instance, (ApproveFlowAdapter) adapterProvider.get());
  }

  /**
   * Assigns the field directly, so ApproveFlowActivity.presenter must not be private.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.approveflow.ApproveFlowActivity.presenter")
  public static void injectPresenter(ApproveFlowActivity instance,
      ApproveFlowPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.approveflow.ApproveFlowActivity.adapter")
  public static void injectAdapter(ApproveFlowActivity instance, ApproveFlowAdapter adapter) {
    instance.adapter = adapter;
  }
}
