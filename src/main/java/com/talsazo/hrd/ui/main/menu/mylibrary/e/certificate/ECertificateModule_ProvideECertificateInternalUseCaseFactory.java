/*
 * Supplies the use case qualified by ECertificateInternalUseCaseQualifier, typed as a UseCase from
 * ECertificateUseCase.Request to ECertificateResponse. On each get it takes an ECertificateUseCase
 * from the held provider and passes it to ECertificateModule's provide method, whose result is
 * returned after a null check. The module instance and provider are fixed at construction.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate;

import com.talsazo.hrd.core.UseCase;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.domain.ECertificateUseCase;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateResponse;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.ECertificateModule.ECertificateInternalUseCaseQualifier")
@DaggerGenerated
public final class ECertificateModule_ProvideECertificateInternalUseCaseFactory implements Factory<UseCase<ECertificateUseCase.Request, ECertificateResponse>> {
  private final ECertificateModule module;

  private final Provider useCaseProvider;

  @Override
  public UseCase<ECertificateUseCase.Request, ECertificateResponse> get() {
    // The cast assumes the provider yields an ECertificateUseCase.
    return provideECertificateInternalUseCase(module, (ECertificateUseCase) useCaseProvider.get());
  }

  public ECertificateModule_ProvideECertificateInternalUseCaseFactory(ECertificateModule module,
      Provider useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  public static ECertificateModule_ProvideECertificateInternalUseCaseFactory create(
      ECertificateModule module, Provider useCaseProvider) {
    return new ECertificateModule_ProvideECertificateInternalUseCaseFactory(module, useCaseProvider);
  }

  public static UseCase<ECertificateUseCase.Request, ECertificateResponse> provideECertificateInternalUseCase(
      ECertificateModule instance, ECertificateUseCase useCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // since this binding is not marked nullable; a non-null result passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideECertificateInternalUseCase(useCase));
  }
}
