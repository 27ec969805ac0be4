/*
 * Provides the ECertificateDetailViewModel inside the detail fragment's subcomponent by calling
 * ECertificateDetailModule.provideViewModel with the fragment from fragmentProvider. get reads the
 * fragment on each call and delegates to the static provideViewModel, which rejects a null result.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.detail;

import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.detail.presenter.ECertificateDetailFragment;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.detail.presenter.ECertificateDetailViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ECertificateDetailModule_ProvideViewModelFactory implements Factory<ECertificateDetailViewModel> {
  private final ECertificateDetailModule module;

  /**
   * Raw provider; get casts its value to ECertificateDetailFragment.
   */
  private final Provider fragmentProvider;

  public ECertificateDetailModule_ProvideViewModelFactory(ECertificateDetailModule module,
      Provider fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ECertificateDetailViewModel get() {
    return provideViewModel(module, (ECertificateDetailFragment) fragmentProvider.get());
  }

  public static ECertificateDetailModule_ProvideViewModelFactory create(
      ECertificateDetailModule module, Provider fragmentProvider) {
    return new ECertificateDetailModule_ProvideViewModelFactory(module, fragmentProvider);
  }

  public static ECertificateDetailViewModel provideViewModel(ECertificateDetailModule instance,
      ECertificateDetailFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // injection fails here and never leaves a null view model in the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment));
  }
}
