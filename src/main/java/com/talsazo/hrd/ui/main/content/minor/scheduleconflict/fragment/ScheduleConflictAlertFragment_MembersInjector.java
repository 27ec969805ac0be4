/*
 * Fills the two injectable fields of a ScheduleConflictAlertFragment. The data-manager utility
 * goes through InjectDaggerFragment_MembersInjector's setter and the content adapter through this
 * class's own injectAdapter. Both providers are fixed at construction, and each injectMembers call
 * draws one value from each, in that order.
 */
package com.talsazo.hrd.ui.main.content.minor.scheduleconflict.fragment;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.scheduleconflict.ScheduleConflictContentAdapter;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ScheduleConflictAlertFragment_MembersInjector
    implements MembersInjector<ScheduleConflictAlertFragment> {
  private final Provider dataManagerUtilsProvider;

  private final Provider adapterProvider;

  public ScheduleConflictAlertFragment_MembersInjector(
      Provider dataManagerUtilsProvider,
      Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ScheduleConflictAlertFragment> create(
      Provider dataManagerUtilsProvider,
      Provider adapterProvider) {
    return new ScheduleConflictAlertFragment_MembersInjector(
        dataManagerUtilsProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ScheduleConflictAlertFragment instance) {
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(
        instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    // The cast from the raw provider throws ClassCastException if the provider yields anything
    // other than a ScheduleConflictContentAdapter. By then the data-manager field has already been
    // set.
    injectAdapter(instance, (ScheduleConflictContentAdapter) adapterProvider.get());
  }

  @InjectedFieldSignature(
      "com.talsazo.hrd.ui.main.content.minor.scheduleconflict.fragment.ScheduleConflictAlertFragment.adapter")
  public static void injectAdapter(
      ScheduleConflictAlertFragment instance, ScheduleConflictContentAdapter adapter) {
    // This is a plain field write, so the adapter field must be visible within this package.
    instance.adapter = adapter;
  }
}
