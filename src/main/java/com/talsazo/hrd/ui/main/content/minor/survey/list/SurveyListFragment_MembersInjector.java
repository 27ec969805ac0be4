/*
 * Fills a SurveyListFragment's injectable fields from three providers. injectMembers first sets
 * the data-manager-utils field through the shared fragment-base injector, then sets the list
 * presenter and list adapter through the static setters. Unlike the activity injectors, it
 * supplies no capture value.
 */
package com.talsazo.hrd.ui.main.content.minor.survey.list;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SurveyListFragment_MembersInjector implements MembersInjector<SurveyListFragment> {
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  /**
   * Parameter order must match create and injectMembers. All three are raw Providers, so a swap
   * compiles and shows up only as a ClassCastException during injection.
   */
  public SurveyListFragment_MembersInjector(Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SurveyListFragment> create(
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    return new SurveyListFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SurveyListFragment instance) {
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (SurveyListPresenter) presenterProvider.get());
    // Each call asks adapterProvider anew. If that provider is SurveyListAdapter_Factory itself,
    // every injection receives a new adapter.
    injectAdapter(instance, (SurveyListAdapter) adapterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.survey.list.SurveyListFragment.presenter")
  public static void injectPresenter(SurveyListFragment instance,
      SurveyListPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.survey.list.SurveyListFragment.adapter")
  public static void injectAdapter(SurveyListFragment instance, SurveyListAdapter adapter) {
    instance.adapter = adapter;
  }
}
