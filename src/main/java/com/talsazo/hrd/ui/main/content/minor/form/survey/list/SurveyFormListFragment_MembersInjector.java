/*
 * Fills a SurveyFormListFragment with three dependencies. The DataManagerUtils goes through the
 * base fragment injector, and the SurveyFormListPresenter and QuestionAdapter go through this
 * class's own setters. Unlike the activity injectors, there is no capture utility here. Each
 * injection calls get() once on every provider, in the order utilities, presenter, adapter.
 */
package com.talsazo.hrd.ui.main.content.minor.form.survey.list;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.question.QuestionAdapter;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyFormListFragment_MembersInjector implements MembersInjector<SurveyFormListFragment> {
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  // Cast to QuestionAdapter at injection time, a type from the question package rather than the
  // survey one.
  private final Provider adapterProvider;

  @Override
  public void injectMembers(SurveyFormListFragment instance) {
    // Only the inherited utility field is set through the base fragment injector; both
    // fragment-specific fields follow it.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (SurveyFormListPresenter) presenterProvider.get());
    injectAdapter(instance, (QuestionAdapter) adapterProvider.get());
  }

  public SurveyFormListFragment_MembersInjector(Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SurveyFormListFragment> create(
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    return new SurveyFormListFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.form.survey.list.SurveyFormListFragment.presenter")
  public static void injectPresenter(SurveyFormListFragment instance,
      SurveyFormListPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.form.survey.list.SurveyFormListFragment.adapter")
  public static void injectAdapter(SurveyFormListFragment instance, QuestionAdapter adapter) {
    instance.adapter = adapter;
  }
}
