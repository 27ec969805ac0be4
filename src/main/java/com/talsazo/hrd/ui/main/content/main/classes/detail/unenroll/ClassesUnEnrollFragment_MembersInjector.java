/*
 * Fills the injectable fields of an existing ClassesUnEnrollFragment from three providers. The
 * data manager utils field is set first through InjectDaggerFragment_MembersInjector, then the
 * fragment's own presenter and adapter are set through the static methods below. Unlike the
 * activity injectors, this one sets no capture utility. Values are cast from untyped providers as
 * they are fetched.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.unenroll;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ClassesUnEnrollFragment_MembersInjector
    implements MembersInjector<ClassesUnEnrollFragment> {
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  /**
   * Providers are only stored here. A null provider fails with NullPointerException only when
   * injectMembers calls it.
   */
  public ClassesUnEnrollFragment_MembersInjector(Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ClassesUnEnrollFragment> create(
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    return new ClassesUnEnrollFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ClassesUnEnrollFragment instance) {
    // Every call draws a fresh value from each provider, and a value of the wrong type fails with
    // ClassCastException at its cast.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (ClassesUnEnrollPresenter) presenterProvider.get());
    injectAdapter(instance, (ClassesUnEnrollAdapter) adapterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.classes.detail.unenroll.ClassesUnEnrollFragment.presenter")
  public static void injectPresenter(ClassesUnEnrollFragment instance,
      ClassesUnEnrollPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.classes.detail.unenroll.ClassesUnEnrollFragment.adapter")
  public static void injectAdapter(ClassesUnEnrollFragment instance,
      ClassesUnEnrollAdapter adapter) {
    instance.adapter = adapter;
  }
}
