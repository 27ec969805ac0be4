/*
 * Sets the dependency fields of an existing CalendarActivity from four providers. injectMembers
 * first sets the capture and data-manager utilities through the
 * InjectDaggerActivity_MembersInjector helpers, which own those base-class fields. It then sets
 * the presenter and the adapter through this class's static setters. Each field is read from its
 * provider at injection time, so the same injector gives each activity whatever those providers
 * return on that call.
 */
package com.talsazo.hrd.ui.main.calendar;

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
public final class CalendarActivity_MembersInjector implements MembersInjector<CalendarActivity> {
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  /**
   * The adapter provider is kept apart from the presenter provider. The two objects are therefore
   * obtained and set independently.
   */
  private final Provider adapterProvider;

  public CalendarActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CalendarActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    return new CalendarActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CalendarActivity instance) {
    // Base-class fields are set before the subclass fields. All four are set before injectMembers
    // returns, so code that runs after injection can rely on every field being set.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils)captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils)dataManagerUtilsProvider.get());
    injectPresenter(instance, (CalendarPresenter) presenterProvider.get());
    // The raw get() result is cast here. A provider of another type throws ClassCastException at
    // this point, after the earlier three fields have already been set.
    injectAdapter(instance, (CalendarAdapter) adapterProvider.get());
  }

  /**
   * The static setters allow a single field to be set without building an injector. They write the
   * package-visible field directly.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.calendar.CalendarActivity.presenter")
  public static void injectPresenter(CalendarActivity instance, CalendarPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.calendar.CalendarActivity.adapter")
  public static void injectAdapter(CalendarActivity instance, CalendarAdapter adapter) {
    instance.adapter = adapter;
  }
}
