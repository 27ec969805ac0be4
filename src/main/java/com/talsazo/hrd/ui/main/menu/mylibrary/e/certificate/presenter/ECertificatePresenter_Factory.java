/*
 * Builds ECertificatePresenter objects from four providers: view, view model, use case and
 * composite disposable. Each get() resolves all four afresh and hands them to newInstance, which
 * calls the constructor, so this factory caches nothing and every call yields a new presenter. The
 * qualifier metadata names ECertificateInternalUseCaseQualifier, which marks which qualified
 * UseCase binding supplies the itemUseCase argument.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter;

import com.talsazo.hrd.core.UseCase;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.domain.ECertificateUseCase;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateResponse;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.ECertificateModule.ECertificateInternalUseCaseQualifier")
@DaggerGenerated
public final class ECertificatePresenter_Factory implements Factory<ECertificatePresenter> {
  private final Provider viewProvider;

  private final Provider viewModelProvider;

  /**
   * Supplies the UseCase bound under the internal qualifier; the raw cast in get() checks only the
   * UseCase type, not its Request and ECertificateResponse type arguments.
   */
  private final Provider itemUseCaseProvider;

  private final Provider compositeDisposableProvider;

  public ECertificatePresenter_Factory(Provider viewProvider,
      Provider viewModelProvider,
      Provider itemUseCaseProvider,
      Provider compositeDisposableProvider) {
    this.viewProvider = viewProvider;
    this.viewModelProvider = viewModelProvider;
    this.itemUseCaseProvider = itemUseCaseProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ECertificatePresenter get() {
    // Arguments are resolved and passed in constructor order: view, viewModel, itemUseCase,
    // compositeDisposable.
    return newInstance((ECertificateView.View) viewProvider.get(), (ECertificateViewModel) viewModelProvider.get(),
        (UseCase) itemUseCaseProvider.get(), (CompositeDisposable) compositeDisposableProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is fetched until get() runs.
   */
  public static ECertificatePresenter_Factory create(
      Provider viewProvider,
      Provider viewModelProvider,
      Provider itemUseCaseProvider,
      Provider compositeDisposableProvider) {
    return new ECertificatePresenter_Factory(viewProvider, viewModelProvider, itemUseCaseProvider, compositeDisposableProvider);
  }

  /**
   * Lets callers build a presenter from already resolved dependencies without going through
   * providers.
   */
  public static ECertificatePresenter newInstance(ECertificateView.View view,
      ECertificateViewModel viewModel,
      UseCase<ECertificateUseCase.Request, ECertificateResponse> itemUseCase,
      CompositeDisposable compositeDisposable) {
    return new ECertificatePresenter(view, viewModel, itemUseCase, compositeDisposable);
  }
}
