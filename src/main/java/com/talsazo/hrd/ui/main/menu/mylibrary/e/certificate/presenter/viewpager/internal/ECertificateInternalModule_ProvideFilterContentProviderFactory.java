/*
 * Supplies the use case that yields a list of Filter.Option values, typed as UseCase taking kotlin
 * Unit, so callers pass no real input. get() fetches a FilterContentProviderUseCase and lets
 * ECertificateInternalModule.provideFilterContentProvider build the result. The
 * FilterContentProviderQualifier separates this binding from the BaseContentType list binding,
 * which also takes Unit.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal;

import com.talsazo.hrd.core.UseCase;
import com.talsazo.hrd.data.model.response.success.filter.Filter;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.domain.FilterContentProviderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.ArrayList;

import kotlin.Unit;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.ECertificateInternalModule.FilterContentProviderQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ECertificateInternalModule_ProvideFilterContentProviderFactory implements Factory<UseCase<Unit, ArrayList<Filter.Option>>> {
  private final ECertificateInternalModule module;

  // Read on every get(); the factory stores no result, so repeated calls go back to this provider
  // each time.
  private final Provider useCaseProvider;

  public ECertificateInternalModule_ProvideFilterContentProviderFactory(
      ECertificateInternalModule module,
      Provider useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UseCase<Unit, ArrayList<Filter.Option>> get() {
    // A provider that yields another type fails at this cast, before the module method is called.
    return provideFilterContentProvider(module, (FilterContentProviderUseCase) useCaseProvider.get());
  }

  public static ECertificateInternalModule_ProvideFilterContentProviderFactory create(
      ECertificateInternalModule module,
      Provider useCaseProvider) {
    return new ECertificateInternalModule_ProvideFilterContentProviderFactory(module, useCaseProvider);
  }

  public static UseCase<Unit, ArrayList<Filter.Option>> provideFilterContentProvider(
      ECertificateInternalModule instance, FilterContentProviderUseCase useCase) {
    // A null result from the module method throws a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterContentProvider(useCase));
  }
}
