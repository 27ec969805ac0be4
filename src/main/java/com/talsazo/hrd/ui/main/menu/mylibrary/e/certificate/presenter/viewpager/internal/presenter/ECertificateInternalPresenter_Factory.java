/*
 * Builds ECertificateInternalPresenter objects from six providers: the view, the view model, three
 * use cases and a CompositeDisposable. get() pulls one value from each provider, casts it to the
 * matching constructor parameter type and passes them to newInstance, which calls the constructor.
 * Because the providers are raw, the generic arguments in the UseCase casts are unchecked. A use
 * case with other type arguments passes the cast and fails only later, when its values are used.
 * No instance is kept, so every get() yields a new presenter.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.presenter;

import com.talsazo.hrd.core.UseCase;
import com.talsazo.hrd.data.model.response.base.BaseContentType;
import com.talsazo.hrd.data.model.response.success.filter.Filter;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.domain.ECertificateUseCase;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateResponse;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import kotlin.Unit;

import javax.inject.Provider;

/**
 * The three qualifier names from ECertificateInternalModule are what tell apart bindings that all
 * share the UseCase type.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata({
    "com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.ECertificateInternalModule.ECertificateInternalUseCaseQualifier",
    "com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.ECertificateInternalModule.FilterContentListQualifier",
    "com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.ECertificateInternalModule.FilterContentProviderQualifier"
})
public final class ECertificateInternalPresenter_Factory implements Factory<ECertificateInternalPresenter> {
  private final Provider viewProvider;

  private final Provider viewModelProvider;

  // Supplies the use case that takes an ECertificateUseCase.Request and yields an
  // ECertificateResponse.
  private final Provider itemUseCaseProvider;

  // This provider and the next both feed UseCase<Unit, ArrayList<...>> parameters. Only the
  // element type differs, BaseContentType here and Filter.Option next, and erasure cannot check
  // that difference.
  private final Provider itemFilterContentListUseCaseProvider;

  private final Provider itemFilterContentProviderUseCaseProvider;

  private final Provider compositeDisposableProvider;

  public ECertificateInternalPresenter_Factory(Provider viewProvider,
      Provider viewModelProvider, Provider itemUseCaseProvider,
      Provider itemFilterContentListUseCaseProvider,
      Provider itemFilterContentProviderUseCaseProvider,
      Provider compositeDisposableProvider) {
    this.viewProvider = viewProvider;
    this.viewModelProvider = viewModelProvider;
    this.itemUseCaseProvider = itemUseCaseProvider;
    this.itemFilterContentListUseCaseProvider = itemFilterContentListUseCaseProvider;
    this.itemFilterContentProviderUseCaseProvider = itemFilterContentProviderUseCaseProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ECertificateInternalPresenter get() {
    // Argument order must match the constructor's parameter order. The two Unit-input use cases
    // have the same erased type, so swapping them would not be caught by the casts.
    return newInstance((ECertificateInternalView.View) viewProvider.get(), (ECertificateInternalViewModel) viewModelProvider.get(), (UseCase<ECertificateUseCase.Request, ECertificateResponse>) itemUseCaseProvider.get(), (UseCase<Unit, ArrayList<BaseContentType>>) itemFilterContentListUseCaseProvider.get(), (UseCase<Unit, ArrayList<Filter.Option>>) itemFilterContentProviderUseCaseProvider.get(), (CompositeDisposable) compositeDisposableProvider.get());
  }

  public static ECertificateInternalPresenter_Factory create(Provider viewProvider,
      Provider viewModelProvider, Provider itemUseCaseProvider,
      Provider itemFilterContentListUseCaseProvider,
      Provider itemFilterContentProviderUseCaseProvider,
      Provider compositeDisposableProvider) {
    return new ECertificateInternalPresenter_Factory(viewProvider, viewModelProvider, itemUseCaseProvider, itemFilterContentListUseCaseProvider, itemFilterContentProviderUseCaseProvider, compositeDisposableProvider);
  }

  public static ECertificateInternalPresenter newInstance(ECertificateInternalView.View view,
      ECertificateInternalViewModel viewModel,
      UseCase<ECertificateUseCase.Request, ECertificateResponse> itemUseCase,
      UseCase<Unit, ArrayList<BaseContentType>> itemFilterContentListUseCase,
      UseCase<Unit, ArrayList<Filter.Option>> itemFilterContentProviderUseCase,
      CompositeDisposable compositeDisposable) {
    return new ECertificateInternalPresenter(view, viewModel, itemUseCase, itemFilterContentListUseCase, itemFilterContentProviderUseCase, compositeDisposable);
  }
}
