/*
 * Injects a ChooseMaterialTypeFragment. DataManagerUtils goes through the shared fragment-base
 * injector, then a ChooseMaterialTypePresenter and a CreateMaterialAdapter are written to the
 * fragment's own fields. It follows the activity injector of the same name but has no capture
 * provider.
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
public final class ChooseMaterialTypeFragment_MembersInjector implements MembersInjector<ChooseMaterialTypeFragment> {
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  /**
   * All three parameters share the raw Provider type, so their order is only checked when
   * injectMembers casts each result.
   */
  public ChooseMaterialTypeFragment_MembersInjector(
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ChooseMaterialTypeFragment> create(
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider) {
    return new ChooseMaterialTypeFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ChooseMaterialTypeFragment instance) {
    // Each get happens once per injectMembers call. This class keeps no copy, so whether a later
    // call gets the same presenter or adapter back depends on the provider.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (ChooseMaterialTypePresenter) presenterProvider.get());
    injectAdapter(instance, (CreateMaterialAdapter) adapterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningmaterial.list.ChooseMaterialTypeFragment.presenter")
  public static void injectPresenter(ChooseMaterialTypeFragment instance,
      ChooseMaterialTypePresenter presenter) {
    // The field is overwritten on every call, so injecting the same fragment twice replaces the
    // presenter.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningmaterial.list.ChooseMaterialTypeFragment.adapter")
  public static void injectAdapter(ChooseMaterialTypeFragment instance,
      CreateMaterialAdapter adapter) {
    instance.adapter = adapter;
  }
}
