/*
 * Builds AddECertificateUrlPresenter from four dependencies: the view, the view model, the
 * qualified upload use case and a CompositeDisposable. create() stores one provider for each
 * dependency. get() pulls a value from each provider and passes all four to newInstance, which
 * calls the constructor. The qualifier metadata marks the use-case dependency as the
 * UploadECertificateUseCaseQualifier binding. The presenter produced here is what
 * AddECertificateUrlModule_ProvidePresenterFactory turns into the ActiveListener.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.presenter;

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
@QualifierMetadata("com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.AddECertificateUrlModule.UploadECertificateUseCaseQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddECertificateUrlPresenter_Factory implements Factory<AddECertificateUrlPresenter> {
  private final Provider viewProvider;

  private final Provider viewModelProvider;

  private final Provider uploadECertificateUseCaseProvider;

  // This provider supplies the CompositeDisposable that the presenter receives for the
  // subscriptions it keeps.
  private final Provider compositeDisposableProvider;

  public AddECertificateUrlPresenter_Factory(Provider viewProvider,
      Provider viewModelProvider, Provider uploadECertificateUseCaseProvider,
      Provider compositeDisposableProvider) {
    this.viewProvider = viewProvider;
    this.viewModelProvider = viewModelProvider;
    this.uploadECertificateUseCaseProvider = uploadECertificateUseCaseProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AddECertificateUrlPresenter get() {
    // Arguments are pulled and cast in constructor order: view, view model, use case, disposable
    // container. No scope is recorded in this factory's metadata, so every get() constructs a new
    // presenter.
    return newInstance((AddECertificateUrlView.View) viewProvider.get(), (AddECertificateUrlViewModel) viewModelProvider.get(), (UseCase<UploadECertificateUseCase.Request, UploadECertificateResponse>) uploadECertificateUseCaseProvider.get(), (CompositeDisposable) compositeDisposableProvider.get());
  }

  public static AddECertificateUrlPresenter_Factory create(Provider viewProvider,
      Provider viewModelProvider, Provider uploadECertificateUseCaseProvider,
      Provider compositeDisposableProvider) {
    return new AddECertificateUrlPresenter_Factory(viewProvider, viewModelProvider, uploadECertificateUseCaseProvider, compositeDisposableProvider);
  }

  public static AddECertificateUrlPresenter newInstance(AddECertificateUrlView.View view,
      AddECertificateUrlViewModel viewModel,
      UseCase<UploadECertificateUseCase.Request, UploadECertificateResponse> uploadECertificateUseCase,
      CompositeDisposable compositeDisposable) {
    // newInstance applies no null check, because a constructor call cannot return null.
    return new AddECertificateUrlPresenter(view, viewModel, uploadECertificateUseCase, compositeDisposable);
  }
}
