/*
 * Builds ECertificateExternalPresenter objects from four providers: the view, the view model, the
 * external certificate use case and a CompositeDisposable. get() asks each provider for a value,
 * casts it, and passes the values to newInstance in that order. newInstance then calls the
 * presenter constructor. Nothing is cached in this class, so every get() call constructs a new
 * presenter. The use case binding is selected by the ECertificateExternalUseCaseQualifier recorded
 * on the class.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.presenter;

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
@QualifierMetadata("com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.ECertificateExternalModule.ECertificateExternalUseCaseQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ECertificateExternalPresenter_Factory implements Factory<ECertificateExternalPresenter> {
  private final Provider viewProvider;

  private final Provider viewModelProvider;

  // Supplies the UseCase from ECertificateUseCase.Request to ECertificateResponse. In get() it is
  // cast only to the raw UseCase, so its type arguments are not checked at run time.
  private final Provider externalUseCaseProvider;

  private final Provider compositeDisposableProvider;

  public ECertificateExternalPresenter_Factory(Provider viewProvider,
      Provider viewModelProvider,
      Provider externalUseCaseProvider,
      Provider compositeDisposableProvider) {
    this.viewProvider = viewProvider;
    this.viewModelProvider = viewModelProvider;
    this.externalUseCaseProvider = externalUseCaseProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ECertificateExternalPresenter get() {
    // The argument order must match newInstance's parameters: view, view model, use case,
    // disposable. Swapping two providers of compatible types would compile and still wire the
    // wrong objects.
    return newInstance((ECertificateExternalView.View) viewProvider.get(), (ECertificateExternalViewModel) viewModelProvider.get(), (UseCase) externalUseCaseProvider.get(), (CompositeDisposable) compositeDisposableProvider.get());
  }

  public static ECertificateExternalPresenter_Factory create(
      Provider viewProvider,
      Provider viewModelProvider,
      Provider externalUseCaseProvider,
      Provider compositeDisposableProvider) {
    return new ECertificateExternalPresenter_Factory(viewProvider, viewModelProvider, externalUseCaseProvider, compositeDisposableProvider);
  }

  // Lets callers that already hold the four values build a presenter without any providers; it
  // adds no null checks of its own.
  public static ECertificateExternalPresenter newInstance(ECertificateExternalView.View view,
      ECertificateExternalViewModel viewModel,
      UseCase<ECertificateUseCase.Request, ECertificateResponse> externalUseCase,
      CompositeDisposable compositeDisposable) {
    return new ECertificateExternalPresenter(view, viewModel, externalUseCase, compositeDisposable);
  }
}
