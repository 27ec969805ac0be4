/*
 * Fills the injectable fields of AddECertificateUrlActivity in a fixed order: first the
 * DispatchingAndroidInjector inherited from DaggerAppCompatActivity, then viewModel, then
 * presenter. Each injectMembers call takes one value from each of the three providers. The static
 * injectViewModel and injectPresenter methods write the fields directly, so other code can set a
 * single field with a value it already has.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.presenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddECertificateUrlActivity_MembersInjector implements MembersInjector<AddECertificateUrlActivity> {
  // The three raw providers are used in the order they are stored here. Each get() result is cast
  // to the type of its target field.
  private final Provider androidInjectorProvider;

  private final Provider viewModelProvider;

  private final Provider presenterProvider;

  public AddECertificateUrlActivity_MembersInjector(Provider androidInjectorProvider,
      Provider viewModelProvider, Provider presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddECertificateUrlActivity> create(
      Provider androidInjectorProvider, Provider viewModelProvider,
      Provider presenterProvider) {
    return new AddECertificateUrlActivity_MembersInjector(androidInjectorProvider, viewModelProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddECertificateUrlActivity instance) {
    // The inherited injector field is set through the superclass's own injector before this
    // class's fields are set.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    // The view model is set before the presenter, so it is already in place when the presenter
    // field is assigned.
    injectViewModel(instance, (AddECertificateUrlViewModel) viewModelProvider.get());
    injectPresenter(instance, (AddECertificateUrlView.ActiveListener) presenterProvider.get());
  }

  // The signature names the activity field this method writes. The field is assigned directly from
  // this package, so it must be at least package-visible.
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.presenter.AddECertificateUrlActivity.presenter")
  public static void injectPresenter(AddECertificateUrlActivity instance,
      AddECertificateUrlView.ActiveListener presenter) {
    instance.presenter = presenter;
  }

  // The view model field is written by plain assignment from outside the class. No setter or check
  // runs.
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.presenter.AddECertificateUrlActivity.viewModel")
  public static void injectViewModel(AddECertificateUrlActivity instance,
      AddECertificateUrlViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
