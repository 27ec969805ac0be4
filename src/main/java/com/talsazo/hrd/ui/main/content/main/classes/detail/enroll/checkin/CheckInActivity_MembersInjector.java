/*
 * Fills a CheckInActivity's injectable fields from four providers. injectMembers takes one object
 * from each provider per call and writes it into the activity. The capture and data-manager-utils
 * fields are set through the static helpers of InjectDaggerActivity_MembersInjector, and then the
 * presenter and adapter are set by this class's own static helpers. The providers are fixed at
 * construction and shared by every activity this injector fills.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.checkin;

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
public final class CheckInActivity_MembersInjector implements MembersInjector<CheckInActivity> {
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public CheckInActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CheckInActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    return new CheckInActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  /**
   * Base-class fields are set before the activity's own. Every call asks each provider again, so
   * whether two activities share a presenter or adapter depends only on how that provider was
   * built.
   */
  @Override
  public void injectMembers(CheckInActivity instance) {
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    // The casts rely on each Provider yielding the matching type; a miswired provider fails here with
    // ClassCastException, not at construction.
    injectPresenter(instance, (CheckInPresenter) presenterProvider.get());
    injectAdapter(instance, (CheckInAdapter) adapterProvider.get());
  }

  /**
   * Assigns the field directly, so CheckInActivity.presenter must stay visible to this package;
   * making it private would break this line.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.checkin.CheckInActivity.presenter")
  public static void injectPresenter(CheckInActivity instance, CheckInPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.checkin.CheckInActivity.adapter")
  public static void injectAdapter(CheckInActivity instance, CheckInAdapter adapter) {
    instance.adapter = adapter;
  }
}
