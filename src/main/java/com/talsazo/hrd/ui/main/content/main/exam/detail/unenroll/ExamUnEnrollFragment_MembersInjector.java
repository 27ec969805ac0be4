/*
 * Fills the injectable fields of an ExamUnEnrollFragment from three providers that are stored at
 * construction. injectMembers first sets the DataManagerUtils field through the injector of the
 * InjectDaggerFragment base type. It then sets the fragment's own presenter and adapter fields
 * through the static helpers below. Every call asks each provider again, so whether fragments
 * share a presenter or adapter depends on how those providers are scoped.
 */
package com.talsazo.hrd.ui.main.content.main.exam.detail.unenroll;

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
public final class ExamUnEnrollFragment_MembersInjector implements MembersInjector<ExamUnEnrollFragment> {
  // Providers are raw types, so their element types are fixed only by the casts in injectMembers;
  // a provider that yields another type fails there with ClassCastException.
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public ExamUnEnrollFragment_MembersInjector(Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ExamUnEnrollFragment> create(
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider) {
    return new ExamUnEnrollFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ExamUnEnrollFragment instance) {
    // Base-class fields are filled before the subclass's own fields, and the providers are called
    // in that same order.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (ExamUnEnrollPresenter) presenterProvider.get());
    injectAdapter(instance, (ExamUnEnrollAdapter) adapterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.exam.detail.unenroll.ExamUnEnrollFragment.presenter")
  public static void injectPresenter(ExamUnEnrollFragment instance, ExamUnEnrollPresenter presenter) {
    // Assigns the field directly, so presenter in ExamUnEnrollFragment must not be private and
    // must be visible from this package.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.exam.detail.unenroll.ExamUnEnrollFragment.adapter")
  public static void injectAdapter(ExamUnEnrollFragment instance, ExamUnEnrollAdapter adapter) {
    instance.adapter = adapter;
  }
}
