/*
 * Builds a HomeHighlightAdapter from a list of Highlight items and a
 * HomeHighlightAdapter.ClickListener, both obtained from providers each time get runs. The
 * providers are stored unchanged at construction, and create is equivalent to calling the
 * constructor. newInstance takes ready values directly, bypassing the providers.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.highlight;

import com.talsazo.hrd.data.model.response.success.highlight.Highlight;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeHighlightAdapter_Factory implements Factory<HomeHighlightAdapter> {
  private final Provider highlightListProvider;

  private final Provider clickListenerProvider;

  public HomeHighlightAdapter_Factory(Provider highlightListProvider,
      Provider clickListenerProvider) {
    this.highlightListProvider = highlightListProvider;
    this.clickListenerProvider = clickListenerProvider;
  }

  @Override
  public HomeHighlightAdapter get() {
    // Arguments are fetched in parameter order, list first. The List cast is unchecked, so a list
    // with other element types would fail only when an item is later read as a Highlight.
    return newInstance((List<Highlight>) highlightListProvider.get(), (HomeHighlightAdapter.ClickListener) clickListenerProvider.get());
  }

  public static HomeHighlightAdapter_Factory create(Provider highlightListProvider,
      Provider clickListenerProvider) {
    return new HomeHighlightAdapter_Factory(highlightListProvider, clickListenerProvider);
  }

  public static HomeHighlightAdapter newInstance(List<Highlight> highlights,
      HomeHighlightAdapter.ClickListener clickListener) {
    return new HomeHighlightAdapter(highlights, clickListener);
  }
}
