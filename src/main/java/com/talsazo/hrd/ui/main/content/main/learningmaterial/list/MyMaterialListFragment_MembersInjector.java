/*
 * Injects a MyMaterialListFragment with four values in a fixed order. DataManagerUtils goes
 * through the shared fragment-base injector, then a MyMaterialListPresenter, a
 * MyMaterialListAdapter and a CreateMaterialAdapter go into the fragment's own fields. The
 * fragment thus holds two adapters of different types, each from its own provider. Providers are
 * kept from construction and each is read once per injectMembers call.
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
public final class MyMaterialListFragment_MembersInjector implements MembersInjector<MyMaterialListFragment> {
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  /**
   * Supplies a CreateMaterialAdapter, the same type the ChooseMaterialType injectors use.
   * CreateMaterialAdapter_Factory builds a new adapter on every get, so whether instances are
   * shared depends on how this provider was built.
   */
  private final Provider mycreatematerialadapterProvider;

  /**
   * The four raw Provider parameters all have one type. Passing them out of order compiles, but
   * the casts in injectMembers then throw a ClassCastException.
   */
  public MyMaterialListFragment_MembersInjector(
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider,
      Provider mycreatematerialadapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.mycreatematerialadapterProvider = mycreatematerialadapterProvider;
  }

  public static MembersInjector<MyMaterialListFragment> create(
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider,
      Provider mycreatematerialadapterProvider) {
    return new MyMaterialListFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider, mycreatematerialadapterProvider);
  }

  @Override
  public void injectMembers(MyMaterialListFragment instance) {
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (MyMaterialListPresenter) presenterProvider.get());
    injectAdapter(instance, (MyMaterialListAdapter) adapterProvider.get());
    // This field is set last, after the presenter and list adapter. With an unscoped provider, a
    // new adapter lands here on every injection.
    injectMycreatematerialadapter(instance, (CreateMaterialAdapter) mycreatematerialadapterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningmaterial.list.MyMaterialListFragment.presenter")
  public static void injectPresenter(MyMaterialListFragment instance,
      MyMaterialListPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningmaterial.list.MyMaterialListFragment.adapter")
  public static void injectAdapter(MyMaterialListFragment instance, MyMaterialListAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningmaterial.list.MyMaterialListFragment.mycreatematerialadapter")
  public static void injectMycreatematerialadapter(MyMaterialListFragment instance,
      CreateMaterialAdapter mycreatematerialadapter) {
    // The assignment needs mycreatematerialadapter to be non-private on the fragment, and any
    // earlier value is replaced.
    instance.mycreatematerialadapter = mycreatematerialadapter;
  }
}
