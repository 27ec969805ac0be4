/*
 * Builds a HomeBannerAdapter from an Android Context and a list of Highlight objects, each pulled
 * fresh from its provider on every get call. The factory stores only the two providers, never the
 * values. The binding carries no scope, so each get yields a separate adapter.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.banner;

import android.content.Context;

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
public final class HomeBannerAdapter_Factory implements Factory<HomeBannerAdapter> {
  private final Provider contextProvider;

  private final Provider highlightListProvider;

  public HomeBannerAdapter_Factory(Provider contextProvider,
      Provider highlightListProvider) {
    this.contextProvider = contextProvider;
    this.highlightListProvider = highlightListProvider;
  }

  @Override
  public HomeBannerAdapter get() {
    // The List cast is unchecked, so element types are not verified here. A context provider of
    // the wrong type fails at once with ClassCastException.
    return newInstance((Context) contextProvider.get(), (List<Highlight>) highlightListProvider.get());
  }

  public static HomeBannerAdapter_Factory create(Provider contextProvider,
      Provider highlightListProvider) {
    return new HomeBannerAdapter_Factory(contextProvider, highlightListProvider);
  }

  public static HomeBannerAdapter newInstance(Context context, List<Highlight> highlights) {
    return new HomeBannerAdapter(context, highlights);
  }
}
