/*
 * Fills the injectable fields of an ExamPreFragment. injectMembers takes one value from each of
 * three providers and writes it into the fragment. The DataManagerUtils value goes through the
 * fragment base class's injector. The presenter and adapter are set by the static helpers here,
 * which require those fields to be reachable from this package.
 */
package com.talsazo.hrd.ui.main.content.main.exam.detail.pre;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExamPreFragment_MembersInjector implements MembersInjector<ExamPreFragment> {
  // The providers are raw types, so injectMembers casts every result. A provider returning the
  // wrong type fails there with a ClassCastException.
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  @Override
  public void injectMembers(ExamPreFragment instance) {
    // The base-class field is filled first, then the presenter, then the adapter. Each provider is
    // asked once per injection.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (ExamPrePresenter) presenterProvider.get());
    injectAdapter(instance, (ExamPreAdapter) adapterProvider.get());
  }

  public ExamPreFragment_MembersInjector(Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ExamPreFragment> create(Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    return new ExamPreFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.exam.detail.pre.ExamPreFragment.adapter")
  public static void injectAdapter(ExamPreFragment instance, ExamPreAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.exam.detail.pre.ExamPreFragment.presenter")
  public static void injectPresenter(ExamPreFragment instance, ExamPrePresenter presenter) {
    instance.presenter = presenter;
  }
}
