/*
 * Supplies the internal certificate use case, typed as UseCase from ECertificateUseCase.Request to
 * ECertificateResponse. It does this by passing an ECertificateUseCase to
 * ECertificateInternalModule.provideECertificateInternalUseCase. The module instance is fixed at
 * construction and used by every call, while the ECertificateUseCase is fetched from its provider
 * again on each get(). The ECertificateInternalUseCaseQualifier on the class tells this binding
 * apart from other UseCase bindings of the same type.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal;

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
@QualifierMetadata("com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.ECertificateInternalModule.ECertificateInternalUseCaseQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ECertificateInternalModule_ProvideECertificateInternalUseCaseFactory implements Factory<UseCase<ECertificateUseCase.Request, ECertificateResponse>> {
  // The module's provide method decides what object is returned; the module is held for the whole
  // life of the factory.
  private final ECertificateInternalModule module;

  private final Provider useCaseProvider;

  public ECertificateInternalModule_ProvideECertificateInternalUseCaseFactory(
      ECertificateInternalModule module, Provider useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UseCase<ECertificateUseCase.Request, ECertificateResponse> get() {
    // A provider that yields anything other than an ECertificateUseCase fails at this cast with a
    // ClassCastException.
    return provideECertificateInternalUseCase(module, (ECertificateUseCase) useCaseProvider.get());
  }

  public static ECertificateInternalModule_ProvideECertificateInternalUseCaseFactory create(
      ECertificateInternalModule module, Provider useCaseProvider) {
    return new ECertificateInternalModule_ProvideECertificateInternalUseCaseFactory(module, useCaseProvider);
  }

  public static UseCase<ECertificateUseCase.Request, ECertificateResponse> provideECertificateInternalUseCase(
      ECertificateInternalModule instance, ECertificateUseCase useCase) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException so
    // that null never reaches the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideECertificateInternalUseCase(useCase));
  }
}
