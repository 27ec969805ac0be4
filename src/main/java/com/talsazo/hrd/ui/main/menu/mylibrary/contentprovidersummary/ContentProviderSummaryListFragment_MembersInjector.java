/*
 * Fills the injectable fields of a ContentProviderSummaryListFragment from three providers.
 * injectMembers() sets the DataManagerUtils field through the base fragment's injector, then the
 * presenter, then the summary adapter. It calls each provider's get() once per injection. The
 * static inject methods assign the fragment's fields directly, so those fields must not be
 * private.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.contentprovidersummary;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ContentProviderSummaryListFragment_MembersInjector
        implements MembersInjector<ContentProviderSummaryListFragment> {
  /**
   * Raw Provider types; injectMembers() casts each value to its field type.
   */
  private final Provider dataManagerUtilsProvider;
  private final Provider presenterProvider;
  private final Provider adapterProvider;

  public ContentProviderSummaryListFragment_MembersInjector(
        Provider dataManagerUtilsProvider,
        Provider presenterProvider,
        Provider adapterProvider) { 
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Builds a new injector around the three providers, in constructor order.
   */
  public static MembersInjector<ContentProviderSummaryListFragment> create(
        Provider dataManagerUtilsProvider,
        Provider presenterProvider,
        Provider adapterProvider) {  return new ContentProviderSummaryListFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  /**
   * A value of the wrong type fails its cast with ClassCastException, and fields assigned before
   * it stay set.
   */
  @Override
  public void injectMembers(ContentProviderSummaryListFragment instance) {    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (ContentProviderSummaryListPresenter) presenterProvider.get());
    injectAdapter(instance, (ContentProviderSummaryAdapter) adapterProvider.get());
  }

  /**
   * The annotation names the fragment field that this static setter writes.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.mylibrary.contentprovidersummary.ContentProviderSummaryListFragment.adapter")
  public static void injectAdapter(ContentProviderSummaryListFragment instance,
      ContentProviderSummaryAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.mylibrary.contentprovidersummary.ContentProviderSummaryListFragment.presenter")
  public static void injectPresenter(ContentProviderSummaryListFragment instance,
      ContentProviderSummaryListPresenter presenter) {
    instance.presenter = presenter;
  }
}
