/*
 * Fills the injected fields of ECertificateDetailFragment: first the AndroidInjector field
 * inherited from DaggerFragment, then viewModel. injectMembers pulls one value from each provider
 * per call, so each injection receives whatever those providers return at that moment.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.detail.presenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ECertificateDetailFragment_MembersInjector implements MembersInjector<ECertificateDetailFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that the fragment's DaggerFragment base uses to inject
   * its own child fragments.
   */
  private final Provider androidInjectorProvider;

  private final Provider viewModelProvider;

  public ECertificateDetailFragment_MembersInjector(Provider androidInjectorProvider,
      Provider viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ECertificateDetailFragment> create(
      Provider androidInjectorProvider, Provider viewModelProvider) {
    return new ECertificateDetailFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ECertificateDetailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector<Object>) androidInjectorProvider.get());
    injectViewModel(instance, (ECertificateDetailViewModel) viewModelProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.detail.presenter.ECertificateDetailFragment.viewModel")
  public static void injectViewModel(ECertificateDetailFragment instance,
      ECertificateDetailViewModel viewModel) {
    // This is a direct field write, so viewModel cannot be private; it runs after the base-class
    // injector has been set.
    instance.viewModel = viewModel;
  }
}
