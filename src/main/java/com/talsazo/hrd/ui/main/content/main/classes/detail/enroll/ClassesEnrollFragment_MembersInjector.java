/*
 * Fills the injectable fields of a ClassesEnrollFragment, mirroring the unenroll fragment injector
 * with enroll types. On each injectMembers call it asks each of its three providers for a value,
 * hands the DataManagerUtils to the base fragment's injector, then sets the presenter and the
 * adapter on the fragment. Values from the raw providers are cast at that point.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.enroll;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ClassesEnrollFragment_MembersInjector implements MembersInjector<ClassesEnrollFragment> {
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  /**
   * The base-class field is set before the fragment's own presenter and adapter.
   */
  @Override
  public void injectMembers(ClassesEnrollFragment instance) {
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (ClassesEnrollPresenter) presenterProvider.get());
    injectAdapter(instance, (ClassesEnrollAdapter) adapterProvider.get());
  }

  public ClassesEnrollFragment_MembersInjector(Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Returns a new injector on each call; the providers are stored, not invoked, until
   * injectMembers runs.
   */
  public static MembersInjector<ClassesEnrollFragment> create(
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    return new ClassesEnrollFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ClassesEnrollFragment.adapter")
  public static void injectAdapter(ClassesEnrollFragment instance, ClassesEnrollAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Assigns the given presenter as is, so a null value from the provider would be stored
   * unchanged.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ClassesEnrollFragment.presenter")
  public static void injectPresenter(ClassesEnrollFragment instance,
      ClassesEnrollPresenter presenter) {
    instance.presenter = presenter;
  }
}
