/*
 * Injects an ExamListFragment's fields from three stored providers. The DataManagerUtils field
 * declared by the InjectDaggerFragment base type is set first, through that type's injector. The
 * list presenter and adapter fields follow through the static helpers, which can also be called
 * alone. Providers are queried on every injectMembers call, so sharing between fragments is
 * decided by their scoping, not by this class.
 */
package com.talsazo.hrd.ui.main.content.main.exam.list;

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
public final class ExamListFragment_MembersInjector implements MembersInjector<ExamListFragment> {
  // Raw Provider fields: the cast in injectMembers throws ClassCastException if a provider returns
  // an object of the wrong type.
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public ExamListFragment_MembersInjector(Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ExamListFragment> create(
      Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    // The argument order must match the constructor: data manager utils first, then presenter,
    // then adapter.
    return new ExamListFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ExamListFragment instance) {
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (ExamListPresenter) presenterProvider.get());
    injectAdapter(instance, (ExamListAdapter) adapterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.exam.list.ExamListFragment.presenter")
  public static void injectPresenter(ExamListFragment instance, ExamListPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.exam.list.ExamListFragment.adapter")
  public static void injectAdapter(ExamListFragment instance, ExamListAdapter adapter) {
    // Direct field write; ExamListFragment.adapter has to be non-private and reachable from this
    // package.
    instance.adapter = adapter;
  }
}
