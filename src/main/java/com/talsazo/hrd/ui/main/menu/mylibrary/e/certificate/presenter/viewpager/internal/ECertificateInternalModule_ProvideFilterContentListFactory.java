/*
 * Supplies the use case that yields a list of BaseContentType items, typed as UseCase taking
 * kotlin Unit, so callers pass no real input. get() fetches a FilterContentListUseCase from its
 * provider and hands it, together with the stored module, to provideFilterContentList. The
 * FilterContentListQualifier on the class keeps this binding apart from the other Unit-input
 * UseCase bindings in the same module.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal;

import com.talsazo.hrd.core.UseCase;
import com.talsazo.hrd.data.model.response.base.BaseContentType;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.domain.FilterContentListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.ArrayList;

import kotlin.Unit;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.ECertificateInternalModule.FilterContentListQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ECertificateInternalModule_ProvideFilterContentListFactory implements Factory<UseCase<Unit, ArrayList<BaseContentType>>> {
  private final ECertificateInternalModule module;

  // Read on every get(), so a provider that is not scoped gives a new FilterContentListUseCase
  // each time.
  private final Provider useCaseProvider;

  public ECertificateInternalModule_ProvideFilterContentListFactory(
      ECertificateInternalModule module,
      Provider useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UseCase<Unit, ArrayList<BaseContentType>> get() {
    // A provider that yields another type fails at this cast, before the module method is called.
    return provideFilterContentList(module, (FilterContentListUseCase) useCaseProvider.get());
  }

  public static ECertificateInternalModule_ProvideFilterContentListFactory create(
      ECertificateInternalModule module, Provider useCaseProvider) {
    return new ECertificateInternalModule_ProvideFilterContentListFactory(module, useCaseProvider);
  }

  public static UseCase<Unit, ArrayList<BaseContentType>> provideFilterContentList(
      ECertificateInternalModule instance, FilterContentListUseCase useCase) {
    // A null result from the module method throws a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterContentList(useCase));
  }
}
