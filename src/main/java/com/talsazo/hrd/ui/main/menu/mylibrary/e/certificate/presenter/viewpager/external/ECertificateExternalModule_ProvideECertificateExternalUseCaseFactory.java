/*
 * Supplies the UseCase<ECertificateUseCase.Request, ECertificateResponse> bound under
 * ECertificateExternalUseCaseQualifier. get() fetches an ECertificateUseCase from its provider and
 * passes it to the module's provideECertificateExternalUseCase, whose result must not be null. The
 * module instance is held because that provides method is an instance method, so any state in the
 * module is shared by every call.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external;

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
@QualifierMetadata("com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.ECertificateExternalModule.ECertificateExternalUseCaseQualifier")
@DaggerGenerated
public final class ECertificateExternalModule_ProvideECertificateExternalUseCaseFactory implements Factory<UseCase<ECertificateUseCase.Request, ECertificateResponse>> {
  /**
   * Kept because provideECertificateExternalUseCase is called on the module instance.
   */
  private final ECertificateExternalModule module;

  private final Provider useCaseProvider;

  public ECertificateExternalModule_ProvideECertificateExternalUseCaseFactory(
      ECertificateExternalModule module, Provider useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UseCase<ECertificateUseCase.Request, ECertificateResponse> get() {
    // Caches nothing: each call fetches the use case again and calls the module method again.
    return provideECertificateExternalUseCase(module, (ECertificateUseCase) useCaseProvider.get());
  }

  /**
   * Only stores the module and provider; nothing is resolved here.
   */
  public static ECertificateExternalModule_ProvideECertificateExternalUseCaseFactory create(
      ECertificateExternalModule module, Provider useCaseProvider) {
    return new ECertificateExternalModule_ProvideECertificateExternalUseCaseFactory(module, useCaseProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, since this
   * binding is not marked nullable.
   */
  public static UseCase<ECertificateUseCase.Request, ECertificateResponse> provideECertificateExternalUseCase(
      ECertificateExternalModule instance, ECertificateUseCase useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideECertificateExternalUseCase(useCase));
  }
}
