/*
 * Supplies the certificate upload use case under the UploadECertificateUseCaseQualifier named in
 * the metadata, typed as the general UseCase from UploadECertificateUseCase.Request to
 * UploadECertificateResponse. It takes the concrete UploadECertificateUseCase from a provider and
 * hands it to the module's provideUploadECertificateUseCase. Code that requests the qualified
 * type, such as the presenter factory, therefore depends only on the UseCase interface.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink;

import com.talsazo.hrd.core.UseCase;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.domain.UploadECertificateUseCase;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.UploadECertificateResponse;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.AddECertificateUrlModule.UploadECertificateUseCaseQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddECertificateUrlModule_ProvideUploadECertificateUseCaseFactory implements Factory<UseCase<UploadECertificateUseCase.Request, UploadECertificateResponse>> {
  private final AddECertificateUrlModule module;

  // This raw provider must yield an UploadECertificateUseCase. The cast in get() enforces this at
  // runtime with a ClassCastException.
  private final Provider useCaseProvider;

  public AddECertificateUrlModule_ProvideUploadECertificateUseCaseFactory(
      AddECertificateUrlModule module, Provider useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UseCase<UploadECertificateUseCase.Request, UploadECertificateResponse> get() {
    // The concrete use case is fetched first and then passed through the module method, which
    // exposes it as the generic UseCase type.
    return provideUploadECertificateUseCase(module, (UploadECertificateUseCase) useCaseProvider.get());
  }

  public static AddECertificateUrlModule_ProvideUploadECertificateUseCaseFactory create(
      AddECertificateUrlModule module, Provider useCaseProvider) {
    return new AddECertificateUrlModule_ProvideUploadECertificateUseCaseFactory(module, useCaseProvider);
  }

  public static UseCase<UploadECertificateUseCase.Request, UploadECertificateResponse> provideUploadECertificateUseCase(
      AddECertificateUrlModule instance, UploadECertificateUseCase useCase) {
    // A null return from the module method is rejected here with a NullPointerException, so the
    // qualified use case is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadECertificateUseCase(useCase));
  }
}
