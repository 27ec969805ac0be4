package com.talsazo.hrd.ui.main.menu.mylibrary.contentprovidersummary;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import provider.DependencyProvider;

/**
 * Sets the inherited DataManagerUtils first, then the presenter and the adapter.
 */
@DaggerGenerated
@QualifierMetadata
public final class ContentProviderSummaryListFragment_MembersInjector
        implements MembersInjector<ContentProviderSummaryListFragment> {
  private final DependencyProvider dataManagerUtilsProvider;
  private final DependencyProvider presenterProvider;
  private final DependencyProvider adapterProvider;

  public ContentProviderSummaryListFragment_MembersInjector(
        DependencyProvider dataManagerUtilsProvider,
        DependencyProvider presenterProvider,
        DependencyProvider adapterProvider) { 
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ContentProviderSummaryListFragment> create(
        DependencyProvider dataManagerUtilsProvider,
        DependencyProvider presenterProvider,
        DependencyProvider adapterProvider) {  return new ContentProviderSummaryListFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  /**
   * The cast values are unchecked until run time; a mismatched provider throws ClassCastException
   * before later fields are set, leaving the fragment partly injected.
   */
  @Override
  public void injectMembers(ContentProviderSummaryListFragment instance) {    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (ContentProviderSummaryListPresenter) presenterProvider.get());
    injectAdapter(instance, (ContentProviderSummaryAdapter) adapterProvider.get());
  }

  /**
   * Writes a package-visible field directly, so the field must stay non-private and non-final.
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
