/*
 * Fills a QuestionMatchingFragment's injected fields. The data-manager utility goes in through the
 * base fragment's injector, then the matching presenter and a MatchingAdapter from the custom view
 * package. Each value is pulled from its own provider at injection time.
 */
package com.talsazo.hrd.ui.main.content.main.exam.testing.question.matching;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.custom.view.dynamic.exam.testing.matching.MatchingAdapter;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class QuestionMatchingFragment_MembersInjector implements MembersInjector<QuestionMatchingFragment> {
  /**
   * The providers are raw, so their values are cast in injectMembers, where a mismatched type
   * fails with ClassCastException.
   */
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  @Override
  public void injectMembers(QuestionMatchingFragment instance) {
    // The inherited field is set first, then the presenter, then the adapter; each provider's
    // get() runs once per injectMembers call.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) 
        dataManagerUtilsProvider.get());
    injectPresenter(instance, (QuestionMatchingPresenter) presenterProvider.get());
    injectAdapter(instance, (MatchingAdapter) adapterProvider.get());
  }

  public QuestionMatchingFragment_MembersInjector(Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Only stores the three providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<QuestionMatchingFragment> create(
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    return new QuestionMatchingFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);}

  /**
   * Assigns the fragment's field directly, so that field must not become private.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.exam.testing.question.matching.QuestionMatchingFragment.adapter")
  public static void injectAdapter(QuestionMatchingFragment instance, MatchingAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Sets only the presenter, leaving the other fields as they are.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.exam.testing.question.matching.QuestionMatchingFragment.presenter")
  public static void injectPresenter(QuestionMatchingFragment instance,
      QuestionMatchingPresenter presenter) {
    instance.presenter = presenter;
  }
}
