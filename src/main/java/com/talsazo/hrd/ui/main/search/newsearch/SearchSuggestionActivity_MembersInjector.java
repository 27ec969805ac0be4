/*
 * Fills the injectable fields of a SearchSuggestionActivity from three Dagger providers.
 * injectMembers takes one value from each provider. It hands the capture and data-manager values
 * to the base activity's injector and stores the presenter itself through injectPresenter. The
 * providers are fixed at construction, through the constructor or create, and are read again on
 * every injectMembers call.
 */
package com.talsazo.hrd.ui.main.search.newsearch;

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
public final class SearchSuggestionActivity_MembersInjector implements MembersInjector<SearchSuggestionActivity> {
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  @Override
  public void injectMembers(SearchSuggestionActivity instance) {
    // The base class members are set first, before the presenter field declared on
    // SearchSuggestionActivity. Each provider is raw, so its value is cast to the expected type
    // here, and a provider of the wrong type fails with ClassCastException.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, ((CaptureUtils) (captureProvider.get())));
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, ((DataManagerUtils) (dataManagerUtilsProvider.get())));
    injectPresenter(instance, ((SearchSuggestionPresenter) (presenterProvider.get())));
  }

  public SearchSuggestionActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchSuggestionActivity> create(
      Provider captureProvider, Provider dataManagerUtilsProvider,
      Provider presenterProvider) {
    return new SearchSuggestionActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.search.newsearch.SearchSuggestionActivity.presenter")
  public static void injectPresenter(SearchSuggestionActivity instance,
      SearchSuggestionPresenter presenter) {
    instance.presenter = presenter;
  }
}
