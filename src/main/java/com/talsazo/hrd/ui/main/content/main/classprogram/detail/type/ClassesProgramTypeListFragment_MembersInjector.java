/*
 * Fills the injectable fields of a ClassesProgramTypeListFragment through Dagger's MembersInjector
 * contract. Three providers are stored at construction. Each injectMembers call then pulls one
 * value from every provider and assigns it, in order: DataManagerUtils through the base fragment's
 * injector, then the presenter, then the adapter. No value is kept here, so sharing between
 * fragments depends on the providers given to create.
 */
package com.talsazo.hrd.ui.main.content.main.classprogram.detail.type;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ClassesProgramTypeListFragment_MembersInjector implements MembersInjector<ClassesProgramTypeListFragment> {
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public ClassesProgramTypeListFragment_MembersInjector(Provider dataManagerUtilsProvider, Provider presenterProvider, Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ClassesProgramTypeListFragment> create(
      Provider dataManagerUtilsProvider, Provider presenterProvider, Provider adapterProvider) {
    return new ClassesProgramTypeListFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ClassesProgramTypeListFragment instance) {
    // The raw providers force casts. A provider yielding the wrong type fails here with a
    // ClassCastException before any later field is set.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (ClassesProgramTypeListPresenter) presenterProvider.get());
    injectAdapter(instance, (ClassesProgramTypeListAdapter) adapterProvider.get());
  }

  /**
   * Static, so the presenter field can be set alone. It needs the field to be visible from this
   * package.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.classprogram.detail.type.ClassesProgramTypeListFragment.presenter")
  public static void injectPresenter(ClassesProgramTypeListFragment instance,
      ClassesProgramTypeListPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * It assigns the adapter field directly and can be called without an injector instance.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.classprogram.detail.type.ClassesProgramTypeListFragment.adapter")
  public static void injectAdapter(ClassesProgramTypeListFragment instance,
      ClassesProgramTypeListAdapter adapter) {
    instance.adapter = adapter;
  }
}
