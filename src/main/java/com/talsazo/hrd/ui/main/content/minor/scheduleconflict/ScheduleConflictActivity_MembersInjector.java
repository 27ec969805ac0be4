/*
 * Fills the injectable fields of a ScheduleConflictActivity from three providers that are stored
 * at construction. Each injectMembers call pulls one value from each provider and writes them in a
 * fixed order. The capture and data-manager utilities go through the static setters of
 * InjectDaggerActivity_MembersInjector, then the presenter goes through this class's own setter.
 */
package com.talsazo.hrd.ui.main.content.minor.scheduleconflict;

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
public final class ScheduleConflictActivity_MembersInjector
    implements MembersInjector<ScheduleConflictActivity> {
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  public ScheduleConflictActivity_MembersInjector(
      Provider captureProvider,
      Provider dataManagerUtilsProvider,
      Provider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScheduleConflictActivity> create(
      Provider captureProvider,
      Provider dataManagerUtilsProvider,
      Provider presenterProvider) {
    return new ScheduleConflictActivity_MembersInjector(
        captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ScheduleConflictActivity instance) {
    // The providers are raw, so each result is cast here. A provider that yields another type
    // throws ClassCastException at this point, before the later fields are set.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(
        instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (ScheduleConflictPresenter) presenterProvider.get());
  }

  @InjectedFieldSignature(
      "com.talsazo.hrd.ui.main.content.minor.scheduleconflict.ScheduleConflictActivity.presenter")
  public static void injectPresenter(
      ScheduleConflictActivity instance, ScheduleConflictPresenter presenter) {
    // This is a direct assignment, so the presenter field cannot be private. The annotation's
    // string names the field this method writes.
    instance.presenter = presenter;
  }
}
