/*
 * Fills the injectable fields of an ECertificateInternalFragment: first the Android injector
 * declared on its DaggerFragment base, then its presenter and its view model. The three providers
 * are held untyped, and each result is cast when injectMembers runs. A binding of the wrong type
 * therefore fails there with a ClassCastException rather than when the injector is built.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.presenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ECertificateInternalFragment_MembersInjector implements MembersInjector<ECertificateInternalFragment> {
  private final Provider androidInjectorProvider;

  private final Provider presenterProvider;

  private final Provider viewModelProvider;

  public ECertificateInternalFragment_MembersInjector(
      Provider androidInjectorProvider, Provider presenterProvider,
      Provider viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ECertificateInternalFragment> create(
      Provider androidInjectorProvider, Provider presenterProvider,
      Provider viewModelProvider) {
    return new ECertificateInternalFragment_MembersInjector(androidInjectorProvider, presenterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ECertificateInternalFragment instance) {
    // The base-class injector runs first, so the inherited field is set before the fragment's own
    // fields. Each provider is asked once per call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector)androidInjectorProvider.get());
    injectPresenter(instance, (ECertificateInternalView.ActiveListener)presenterProvider.get());
    injectViewModel(instance, (ECertificateInternalViewModel)viewModelProvider.get());
  }

  /**
   * Plain field assignment, so the fragment's presenter field must not be private. Its declared
   * type is ECertificateInternalView.ActiveListener, not the presenter class.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.presenter.ECertificateInternalFragment.presenter")
  public static void injectPresenter(ECertificateInternalFragment instance,
      ECertificateInternalView.ActiveListener presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.presenter.ECertificateInternalFragment.viewModel")
  public static void injectViewModel(ECertificateInternalFragment instance,
      ECertificateInternalViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
