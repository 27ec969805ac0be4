/*
 * Fills the injectable fields of a ClassesListFragment from three stored providers.
 * injectMembers() first sets the data-manager utility declared in the base fragment, through that
 * class's injector. It then sets the fragment's own presenter and adapter through the static
 * helpers below. Each provider's get() is called once per injection, and the result is cast from
 * the raw Provider type to the field's type.
 */
package com.talsazo.hrd.ui.main.content.main.classes.list.classes;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ClassesListFragment_MembersInjector implements MembersInjector<ClassesListFragment> {
  /**
   * Providers are stored rather than values, so every injectMembers() call asks them again.
   * Whether that yields a new or a shared object depends on the provider, not on this class.
   */
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public ClassesListFragment_MembersInjector(Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ClassesListFragment> create(
      Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    return new ClassesListFragment_MembersInjector(
        dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ClassesListFragment instance) {
    // The base-class field is filled first, before the presenter and adapter fields that belong to
    // this fragment.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance,
        (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (ClassesListPresenter) presenterProvider.get());
    injectAdapter(instance, (ClassesListAdapter) adapterProvider.get());
  }

  /**
   * Assigns the field directly, so the presenter field cannot be private. The annotation string
   * names the exact field being written.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.classes.list.classes.ClassesListFragment.presenter")
  public static void injectPresenter(ClassesListFragment instance, ClassesListPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.classes.list.classes.ClassesListFragment.adapter")
  public static void injectAdapter(ClassesListFragment instance, ClassesListAdapter adapter) {
    instance.adapter = adapter;
  }
}
