/*
 * Injects a ScheduleConflictCancelContentFragment with the same pair of dependencies as the alert
 * fragment's injector. A DataManagerUtils is written by the shared
 * InjectDaggerFragment_MembersInjector setter, and a ScheduleConflictContentAdapter by
 * injectAdapter here. create() and the constructor only store the two providers, and nothing is
 * fetched until injectMembers runs.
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
public final class ScheduleConflictCancelContentFragment_MembersInjector
    implements MembersInjector<ScheduleConflictCancelContentFragment> {
  private final Provider dataManagerUtilsProvider;

  private final Provider adapterProvider;

  public ScheduleConflictCancelContentFragment_MembersInjector(
      Provider dataManagerUtilsProvider,
      Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ScheduleConflictCancelContentFragment> create(
      Provider dataManagerUtilsProvider,
      Provider adapterProvider) {
    return new ScheduleConflictCancelContentFragment_MembersInjector(
        dataManagerUtilsProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ScheduleConflictCancelContentFragment instance) {
    // The utilities are set first, then the adapter. If a provider's value fails its cast, every
    // field after it stays unset.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(
        instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectAdapter(instance, (ScheduleConflictContentAdapter) adapterProvider.get());
  }

  @InjectedFieldSignature(
      "com.talsazo.hrd.ui.main.content.minor.scheduleconflict.fragment.ScheduleConflictCancelContentFragment.adapter")
  public static void injectAdapter(
      ScheduleConflictCancelContentFragment instance, ScheduleConflictContentAdapter adapter) {
    // Can be called on its own to set only the adapter. It overwrites any earlier value and does
    // not check for null.
    instance.adapter = adapter;
  }
}
