/*
 * Fills a QuestionFragment's injected fields from three providers stored at construction.
 * injectMembers sets the data-manager utility through the base fragment's injector. It then sets
 * the presenter and the adapter through this class's own static setters, which can also be called
 * alone.
 */
package com.talsazo.hrd.ui.main.content.main.exam.testing.question;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class QuestionFragment_MembersInjector implements MembersInjector<QuestionFragment> {
  /**
   * The providers are raw types, so each value is cast when injectMembers fetches it. A provider
   * that yields another type fails there with ClassCastException.
   */
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  @Override
  public void injectMembers(QuestionFragment instance) {
    // Every injectMembers call makes a fresh get() on each provider, so whether two fragments
    // share an object depends on that provider.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) 
        dataManagerUtilsProvider.get());
    injectPresenter(instance, (QuestionPresenter) presenterProvider.get());
    injectAdapter(instance, (QuestionAdapter) adapterProvider.get());
  }

  public QuestionFragment_MembersInjector(Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<QuestionFragment> create(
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    return new QuestionFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);}

  /**
   * Writes straight to the fragment's field, so that field must stay accessible from this package;
   * making it private would break this line.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.exam.testing.question.QuestionFragment.adapter")
  public static void injectAdapter(QuestionFragment instance, QuestionAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.exam.testing.question.QuestionFragment.presenter")
  public static void injectPresenter(QuestionFragment instance, QuestionPresenter presenter) {
    instance.presenter = presenter;
  }
}
