/*
 * Injects an ExploreFragment from three providers given at construction: the data-manager utility
 * goes through the fragment-level injector, and the presenter and adapter are assigned by the
 * static methods below. The raw Provider fields make each value pass through a cast, so a wrongly
 * typed binding is caught only when injectMembers runs.
 */
package com.talsazo.hrd.ui.main.menu.explore;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ExploreFragment_MembersInjector implements MembersInjector<ExploreFragment> {
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public ExploreFragment_MembersInjector(Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ExploreFragment> create(Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    return new ExploreFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  /**
   * Each provider is asked once per injection, in this order, so the fragment gets whatever
   * instance each provider hands out at that moment.
   */
  @Override
  public void injectMembers(ExploreFragment instance) {
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (ExplorePresenter) presenterProvider.get());
    injectAdapter(instance, (ExploreAdapter) adapterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.explore.ExploreFragment.presenter")
  public static void injectPresenter(ExploreFragment instance, ExplorePresenter presenter) {
    // The field is written directly from this class, which is why the presenter and adapter fields
    // in ExploreFragment must be visible within the package.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.explore.ExploreFragment.adapter")
  public static void injectAdapter(ExploreFragment instance, ExploreAdapter adapter) {
    instance.adapter = adapter;
  }
}
