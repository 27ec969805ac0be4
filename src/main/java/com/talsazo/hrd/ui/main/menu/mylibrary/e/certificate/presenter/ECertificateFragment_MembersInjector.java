/*
 * Fills the injectable fields of an ECertificateFragment from three providers: the Android
 * injector that DaggerFragment expects, a presenter typed as ECertificateView.ActiveListener, and
 * an ECertificateViewModel. The providers are raw, so each value from get() is cast to its field's
 * type, and a provider that hands back another type fails with a ClassCastException during
 * injection. The presenter and viewModel fields are assigned directly, so they cannot be private.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ECertificateFragment_MembersInjector implements MembersInjector<ECertificateFragment> {
  /**
   * Providers are only stored here; nothing is resolved until injectMembers calls get(), once per
   * provider per injection.
   */
  private final Provider androidInjectorProvider;

  private final Provider presenterProvider;

  private final Provider viewModelProvider;

  public ECertificateFragment_MembersInjector(
      Provider androidInjectorProvider,
      Provider presenterProvider,
      Provider viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ECertificateFragment> create(
      Provider androidInjectorProvider,
      Provider presenterProvider,
      Provider viewModelProvider) {
    return new ECertificateFragment_MembersInjector(androidInjectorProvider, presenterProvider, viewModelProvider);  }

  @Override
  public void injectMembers(ECertificateFragment instance) {
    // The base DaggerFragment injector is set first, then presenter, then viewModel; a failing
    // get() stops before the later fields are set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectPresenter(instance, (ECertificateView.ActiveListener) presenterProvider.get());
    injectViewModel(instance, (ECertificateViewModel) viewModelProvider.get());
  }

  /**
   * Static so any code holding a fragment and a presenter can set the field without a provider; it
   * assigns the argument as given.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.ECertificateFragment.presenter")
  public static void injectPresenter(ECertificateFragment instance,
      ECertificateView.ActiveListener presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.ECertificateFragment.viewModel")
  public static void injectViewModel(ECertificateFragment instance,
      ECertificateViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
