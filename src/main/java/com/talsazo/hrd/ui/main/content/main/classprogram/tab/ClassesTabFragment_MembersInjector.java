/*
 * Fills the injectable fields of a ClassesTabFragment through Dagger's MembersInjector contract.
 * Two providers are stored at construction. Each injectMembers call takes one value from each and
 * assigns it: DataManagerUtils through the base fragment's injector, then the presenter directly.
 * Nothing is cached, so reuse of objects depends on the providers.
 */
package com.talsazo.hrd.ui.main.content.main.classprogram.tab;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ClassesTabFragment_MembersInjector implements MembersInjector<ClassesTabFragment> {
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  public ClassesTabFragment_MembersInjector(Provider dataManagerUtilsProvider, Provider presenterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClassesTabFragment> create(Provider dataManagerUtilsProvider, Provider presenterProvider) {
    return new ClassesTabFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ClassesTabFragment instance) {
    // The inherited field is set before the fragment's own presenter. Casts are needed because the
    // providers are raw, and a wrong type fails with a ClassCastException.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (ClassesTabPresenter) presenterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.classprogram.tab.ClassesTabFragment.presenter")
  public static void injectPresenter(ClassesTabFragment instance, ClassesTabPresenter presenter) {
    instance.presenter = presenter;
  }
}
