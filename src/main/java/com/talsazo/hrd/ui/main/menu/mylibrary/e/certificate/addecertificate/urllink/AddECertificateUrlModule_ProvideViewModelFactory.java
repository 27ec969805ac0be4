/*
 * Supplies the AddECertificateUrlViewModel for the screen by passing the
 * AddECertificateUrlActivity to the module's provideViewModel. The same view model type is
 * injected into the activity's viewModel field and also passed to the presenter's constructor.
 * Whether those two receive one shared instance depends on how this binding is scoped in the
 * module.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink;

import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.presenter.AddECertificateUrlActivity;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.presenter.AddECertificateUrlViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddECertificateUrlModule_ProvideViewModelFactory implements Factory<AddECertificateUrlViewModel> {
  private final AddECertificateUrlModule module;

  // This raw provider must return the AddECertificateUrlActivity. The cast in get() makes a wrong
  // type fail with a ClassCastException.
  private final Provider activityProvider;

  public AddECertificateUrlModule_ProvideViewModelFactory(AddECertificateUrlModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AddECertificateUrlViewModel get() {
    // Pulls the activity, then lets the module derive the view model from it.
    return provideViewModel(module, (AddECertificateUrlActivity) activityProvider.get());
  }

  public static AddECertificateUrlModule_ProvideViewModelFactory create(
      AddECertificateUrlModule module, Provider activityProvider) {
    return new AddECertificateUrlModule_ProvideViewModelFactory(module, activityProvider);
  }

  public static AddECertificateUrlViewModel provideViewModel(AddECertificateUrlModule instance,
      AddECertificateUrlActivity activity) {
    // A null view model from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity));
  }
}
