/*
 * Fills the injectable fields of an ActivityListFragment. injectMembers asks each of three
 * providers for a value and writes them in turn: DataManagerUtils through the fragment base
 * injector, then the presenter, then the adapter. How often new objects are made depends on each
 * provider's scoping. The static inject methods set one field each for callers that do not hold an
 * injector.
 */
package com.talsazo.hrd.ui.main.content.main.activity.list;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ActivityListFragment_MembersInjector implements MembersInjector<ActivityListFragment> {
  /**
   * This is a raw Provider. injectMembers casts its value to DataManagerUtils, so a mismatch
   * surfaces there as ClassCastException.
   */
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public ActivityListFragment_MembersInjector(Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(ActivityListFragment instance) {
    // DataManagerUtils is declared on the base fragment type, so the base injector's static helper
    // writes it.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (ActivityListPresenter) presenterProvider.get());
    injectAdapter(instance, (ActivityListAdapter) adapterProvider.get());
  }

  public static MembersInjector<ActivityListFragment> create(
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider) {
    return new ActivityListFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.activity.list.ActivityListFragment.adapter")
  public static void injectAdapter(ActivityListFragment instance, ActivityListAdapter adapter) {
    // This is a plain field write with no null check, and it relies on adapter being non-private
    // and in this package.
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.activity.list.ActivityListFragment.presenter")
  public static void injectPresenter(ActivityListFragment instance, ActivityListPresenter presenter) {
    instance.presenter = presenter;
  }
}
