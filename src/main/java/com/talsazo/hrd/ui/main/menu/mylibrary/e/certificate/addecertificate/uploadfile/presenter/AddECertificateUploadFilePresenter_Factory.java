/*
 * Builds AddECertificateUploadFilePresenter from four dependencies: the screen's View, its view
 * model, the qualified upload use case and a CompositeDisposable. get() pulls each one from its
 * provider in constructor order and passes them to newInstance, which just calls the presenter's
 * constructor. No null checks happen here, so a null dependency reaches the constructor unchanged.
 * create only wraps the four providers in a new factory.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.presenter;

import com.talsazo.hrd.core.UseCase;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.domain.UploadECertificateUseCase;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.UploadECertificateResponse;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.AddECertificateUploadFileModule.UploadECertificateUseCaseQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddECertificateUploadFilePresenter_Factory implements Factory<AddECertificateUploadFilePresenter> {
  private final Provider viewProvider;

  private final Provider viewModelProvider;

  // Must yield the UseCase bound under UploadECertificateUseCaseQualifier. It is cast to raw
  // UseCase in get(), so its type arguments are not checked at runtime.
  private final Provider uploadECertificateUseCaseProvider;

  // The presenter receives its CompositeDisposable from this provider rather than creating one
  // itself.
  private final Provider compositeDisposableProvider;

  public AddECertificateUploadFilePresenter_Factory(Provider viewProvider,
      Provider viewModelProvider,
      Provider uploadECertificateUseCaseProvider,
      Provider compositeDisposableProvider) {
    this.viewProvider = viewProvider;
    this.viewModelProvider = viewModelProvider;
    this.uploadECertificateUseCaseProvider = uploadECertificateUseCaseProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AddECertificateUploadFilePresenter get() {
    // Each call builds a new presenter; nothing here caches the result.
    return newInstance((AddECertificateUploadFileView.View) viewProvider.get(), (AddECertificateUploadFileViewModel) viewModelProvider.get(), (UseCase) uploadECertificateUseCaseProvider.get(), (CompositeDisposable) compositeDisposableProvider.get());
  }

  public static AddECertificateUploadFilePresenter_Factory create(Provider viewProvider,
                                                                  Provider viewModelProvider,
                                                                  Provider uploadECertificateUseCaseProvider,
                                                                  Provider compositeDisposableProvider) {
    return new AddECertificateUploadFilePresenter_Factory(viewProvider, viewModelProvider, uploadECertificateUseCaseProvider, compositeDisposableProvider);
  }

  // Static entry that also lets the presenter be built directly from ready objects, for example in
  // tests, without any providers.
  public static AddECertificateUploadFilePresenter newInstance(
      AddECertificateUploadFileView.View view,
      AddECertificateUploadFileViewModel viewModel,
      UseCase<UploadECertificateUseCase.Request, UploadECertificateResponse> uploadECertificateUseCase,
      CompositeDisposable compositeDisposable) {
    return new AddECertificateUploadFilePresenter(view, viewModel, uploadECertificateUseCase, compositeDisposable);
  }
}
