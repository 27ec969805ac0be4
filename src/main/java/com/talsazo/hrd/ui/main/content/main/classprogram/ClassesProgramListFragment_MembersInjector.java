/*
 * Populates a ClassesProgramListFragment's injected fields from three stored providers.
 * injectMembers() first fills the data-manager utility declared in the base fragment, through that
 * class's injector. It then fills the presenter and adapter through the static helpers here. Each
 * provider is queried once per injectMembers() call, and its result is cast from the raw Provider
 * type to the field's type.
 */
package com.talsazo.hrd.ui.main.content.main.classprogram;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ClassesProgramListFragment_MembersInjector
    implements MembersInjector<ClassesProgramListFragment> {
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public ClassesProgramListFragment_MembersInjector(
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Returns a new injector on each call. The three providers must be passed in exactly this order,
   * because the raw parameters all share one type.
   */
  public static MembersInjector<ClassesProgramListFragment> create(
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider) {
    return new ClassesProgramListFragment_MembersInjector(
        dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  /**
   * Injecting the same fragment twice asks every provider again and overwrites all three fields.
   */
  @Override
  public void injectMembers(ClassesProgramListFragment instance) {
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance,
        (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (ClassesProgramListPresenter) presenterProvider.get());
    injectAdapter(instance, (ClassesProgramListAdapter) adapterProvider.get());
  }

  /**
   * Direct field write, so the field cannot be private. The annotation string must keep naming the
   * real field.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.classprogram.ClassesProgramListFragment.presenter")
  public static void injectPresenter(
      ClassesProgramListFragment instance, ClassesProgramListPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Stores the given adapter as is, with no null check.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.classprogram.ClassesProgramListFragment.adapter")
  public static void injectAdapter(
      ClassesProgramListFragment instance, ClassesProgramListAdapter adapter) {
    instance.adapter = adapter;
  }
}
