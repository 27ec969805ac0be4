/*
 * Supplies the upload use case under the module's UploadECertificateUseCaseQualifier, typed as the
 * generic UseCase from UploadECertificateUseCase.Request to UploadECertificateResponse. get()
 * takes a concrete UploadECertificateUseCase from its provider and hands it to the module's
 * provideUploadECertificateUseCase. The module's result must not be null. The presenter factory
 * carries the same qualifier in its metadata, which ties its use-case argument to this binding.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile;

import com.talsazo.hrd.core.UseCase;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.domain.UploadECertificateUseCase;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.UploadECertificateResponse;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Only requests carrying UploadECertificateUseCaseQualifier resolve to this factory; an
 * unqualified UseCase of the same type does not.
 */
@ScopeMetadata
@QualifierMetadata("com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.AddECertificateUploadFileModule.UploadECertificateUseCaseQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddECertificateUploadFileModule_ProvideUploadECertificateUseCaseFactory implements Factory<UseCase<UploadECertificateUseCase.Request, UploadECertificateResponse>> {
  private final AddECertificateUploadFileModule module;

  private final Provider useCaseProvider;

  public AddECertificateUploadFileModule_ProvideUploadECertificateUseCaseFactory(
      AddECertificateUploadFileModule module, Provider useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UseCase<UploadECertificateUseCase.Request, UploadECertificateResponse> get() {
    // The cast assumes the raw provider yields the concrete UploadECertificateUseCase class and
    // not just any UseCase.
    return provideUploadECertificateUseCase(module, (UploadECertificateUseCase) useCaseProvider.get());
  }

  public static AddECertificateUploadFileModule_ProvideUploadECertificateUseCaseFactory create(
      AddECertificateUploadFileModule module, Provider useCaseProvider) {
    return new AddECertificateUploadFileModule_ProvideUploadECertificateUseCaseFactory(module, useCaseProvider);
  }

  public static UseCase<UploadECertificateUseCase.Request, UploadECertificateResponse> provideUploadECertificateUseCase(
      AddECertificateUploadFileModule instance, UploadECertificateUseCase useCase) {
    // The module may widen the concrete use case to the generic UseCase type. A null result throws
    // instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadECertificateUseCase(useCase));
  }
}
