/*
 * Injects a LearningProgramListFragment with a data-manager utility, a presenter and a list
 * adapter, one from each stored provider. The utility goes through the fragment-level injector
 * shared with other fragments, while the presenter and adapter are written here by their own
 * static methods. The providers are raw types, so each result is cast, and a binding of the wrong
 * type throws ClassCastException during injection.
 */
package com.talsazo.hrd.ui.main.learningprogram.list;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LearningProgramListFragment_MembersInjector implements MembersInjector<LearningProgramListFragment> {
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public LearningProgramListFragment_MembersInjector(Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<LearningProgramListFragment> create(
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    return new LearningProgramListFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  /**
   * Resolves each provider once per call, in this order. With the adapter provider backed by
   * LearningProgramListAdapter_Factory, every injection gets a new adapter.
   */
  @Override
  public void injectMembers(LearningProgramListFragment instance) {
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (LearningProgramListPresenter) presenterProvider.get());
    injectAdapter(instance, (LearningProgramListAdapter) adapterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.learningprogram.list.LearningProgramListFragment.presenter")
  public static void injectPresenter(LearningProgramListFragment instance,
      LearningProgramListPresenter presenter) {
    // Direct writes from another class in the package require the presenter and adapter fields in
    // the fragment to be non-private.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.learningprogram.list.LearningProgramListFragment.adapter")
  public static void injectAdapter(LearningProgramListFragment instance,
      LearningProgramListAdapter adapter) {
    instance.adapter = adapter;
  }
}
