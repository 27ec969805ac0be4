/*
 * Injects a LearningMaterialListFragment with three values. DataManagerUtils goes through the
 * shared fragment-base injector, then a LearningMaterialListPresenter and a
 * LearningMaterialListAdapter go into the fragment's own presenter and adapter fields. The
 * providers are stored at construction and each is read once per injectMembers call, base field
 * first.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.list;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LearningMaterialListFragment_MembersInjector implements MembersInjector<LearningMaterialListFragment> {
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  /**
   * The three raw providers must arrive in the order dataManagerUtils, presenter, adapter. A swap
   * is not caught by the compiler and fails as a ClassCastException on the first injection.
   */
  public LearningMaterialListFragment_MembersInjector(
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<LearningMaterialListFragment> create(
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider) {
    return new LearningMaterialListFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(LearningMaterialListFragment instance) {
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    // The presenter's factory records the ConfigPersistent scope, so the provider passed here may
    // return a presenter kept across injections rather than a new one.
    injectPresenter(instance, (LearningMaterialListPresenter) presenterProvider.get());
    injectAdapter(instance, (LearningMaterialListAdapter) adapterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningmaterial.list.LearningMaterialListFragment.presenter")
  public static void injectPresenter(LearningMaterialListFragment instance,
      LearningMaterialListPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningmaterial.list.LearningMaterialListFragment.adapter")
  public static void injectAdapter(LearningMaterialListFragment instance,
      LearningMaterialListAdapter adapter) {
    // The adapter is assigned without any check, so a null from the provider is stored as is.
    instance.adapter = adapter;
  }
}
