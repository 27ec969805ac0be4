package com.talsazo.hrd.ui.main.content.main.learningmaterial.list;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import l5.DependencyProvider;

/**
 * Injects the fragment with the same presenter and adapter types the activity uses, through
 * separate providers.
 */
@DaggerGenerated
@QualifierMetadata
public final class ChooseMaterialTypeFragment_MembersInjector implements MembersInjector<ChooseMaterialTypeFragment> {
  private final DependencyProvider dataManagerUtilsProvider;

  private final DependencyProvider presenterProvider;

  private final DependencyProvider adapterProvider;

  public ChooseMaterialTypeFragment_MembersInjector(
      DependencyProvider dataManagerUtilsProvider,
      DependencyProvider presenterProvider,
      DependencyProvider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ChooseMaterialTypeFragment> create(
      DependencyProvider dataManagerUtilsProvider,
      DependencyProvider presenterProvider,
      DependencyProvider adapterProvider) {
    return new ChooseMaterialTypeFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ChooseMaterialTypeFragment instance) {
    // The base fragment's field is set before the presenter and adapter that belong to this
    // subclass.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (ChooseMaterialTypePresenter) presenterProvider.get());
    injectAdapter(instance, (CreateMaterialAdapter) adapterProvider.get());
  }

  /**
   * The field must stay non-private, because this static method assigns it directly.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningmaterial.list.ChooseMaterialTypeFragment.presenter")
  public static void injectPresenter(ChooseMaterialTypeFragment instance,
      ChooseMaterialTypePresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningmaterial.list.ChooseMaterialTypeFragment.adapter")
  public static void injectAdapter(ChooseMaterialTypeFragment instance,
      CreateMaterialAdapter adapter) {
    instance.adapter = adapter;
  }
}
