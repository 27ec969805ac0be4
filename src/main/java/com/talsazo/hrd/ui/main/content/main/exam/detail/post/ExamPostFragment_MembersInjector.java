/*
 * Fills the injectable fields of an ExamPostFragment. injectMembers pulls one value from each of
 * three providers and stores it in the fragment. The DataManagerUtils value is routed through the
 * fragment base class's injector. The presenter and adapter are assigned directly by the static
 * helpers below, which need those fields to be reachable from this package.
 */
package com.talsazo.hrd.ui.main.content.main.exam.detail.post;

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
public final class ExamPostFragment_MembersInjector implements MembersInjector<ExamPostFragment> {
  // The providers are raw types, so each get result is cast in injectMembers. A wrong type from a
  // provider surfaces there as a ClassCastException.
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  @Override
  public void injectMembers(ExamPostFragment instance) {
    // The order is base-class field, then presenter, then adapter. Each provider is queried once
    // per call.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (ExamPostPresenter) presenterProvider.get());
    injectAdapter(instance, (ExamPostAdapter) adapterProvider.get());
  }

  public ExamPostFragment_MembersInjector(Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ExamPostFragment> create(Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    return new ExamPostFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.exam.detail.post.ExamPostFragment.adapter")
  public static void injectAdapter(ExamPostFragment instance, ExamPostAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.exam.detail.post.ExamPostFragment.presenter")
  public static void injectPresenter(ExamPostFragment instance, ExamPostPresenter presenter) {
    instance.presenter = presenter;
  }
}
