/*
 * Sets the four injectable fields of a NewsUpdateDetailActivity from providers supplied at
 * construction. injectMembers first hands the capture and data-manager utilities to the injector
 * for InjectDaggerActivity. It then assigns the presenter and the adapter to the activity's own
 * fields, so the inherited fields are always set before this class's own. The static inject
 * methods each set one field and can be called on their own.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.detail;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsUpdateDetailActivity_MembersInjector implements MembersInjector<NewsUpdateDetailActivity> {
  // All four providers are raw types, and each result is cast inside injectMembers. A wrongly
  // typed provider therefore surfaces as a ClassCastException during injection, not when the
  // injector is built.
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public NewsUpdateDetailActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<NewsUpdateDetailActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    return new NewsUpdateDetailActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(NewsUpdateDetailActivity instance) {
    // Each provider is called once per injection. Whether two activities share the same presenter
    // or adapter depends on the providers given to the constructor.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (NewsUpdateDetailPresenter) presenterProvider.get());
    injectAdapter(instance, (NewsUpdateDetailAdapter) adapterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.detail.NewsUpdateDetailActivity.presenter")
  public static void injectPresenter(NewsUpdateDetailActivity instance,
      NewsUpdateDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.detail.NewsUpdateDetailActivity.adapter")
  public static void injectAdapter(NewsUpdateDetailActivity instance,
      NewsUpdateDetailAdapter adapter) {
    // A plain field write with no null check, so the field must be reachable from this package.
    instance.adapter = adapter;
  }
}
