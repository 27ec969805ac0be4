/*
 * Fills a ScheduleActivity's injectable fields from four providers kept for the injector's
 * lifetime. injectMembers takes one object from each provider per call. The capture and
 * data-manager-utils fields are set through InjectDaggerActivity_MembersInjector's static helpers,
 * then the presenter and adapter are set through this class's own. The adapter type comes from the
 * detail.type.schedule package, not this one.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.schedule;

import com.talsazo.hrd.base.mvp.InjectDaggerActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.schedule.ScheduleAdapter;
import com.talsazo.hrd.util.CaptureUtils;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ScheduleActivity_MembersInjector implements MembersInjector<ScheduleActivity> {
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public ScheduleActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ScheduleActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    return new ScheduleActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  /**
   * Base-class fields are set before the activity's own. Each provider is queried again on every
   * call, and its result is cast to the field type. A provider returning another type throws
   * ClassCastException here.
   */
  @Override
  public void injectMembers(ScheduleActivity instance) {
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (SchedulePresenter) presenterProvider.get());
    injectAdapter(instance, (ScheduleAdapter) adapterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.schedule.ScheduleActivity.presenter")
  public static void injectPresenter(ScheduleActivity instance, SchedulePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes ScheduleActivity.adapter directly, so the field must stay visible to this package and
   * keep the ScheduleAdapter type imported above.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.schedule.ScheduleActivity.adapter")
  public static void injectAdapter(ScheduleActivity instance, ScheduleAdapter adapter) {
    instance.adapter = adapter;
  }
}
