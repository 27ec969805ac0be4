/*
 * Supplies AddECertificateUrlView.View by passing the AddECertificateUrlActivity from
 * activityProvider to the module's provideView. In the subcomponent built by the contributor, the
 * activity instance is the one handed to that subcomponent's factory. The view therefore comes
 * from the screen being injected and is not a newly built object.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink;

import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.presenter.AddECertificateUrlActivity;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.presenter.AddECertificateUrlView;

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
public final class AddECertificateUrlModule_ProvideViewFactory implements Factory<AddECertificateUrlView.View> {
  private final AddECertificateUrlModule module;

  // This raw provider is expected to yield the AddECertificateUrlActivity. Any other type fails at
  // the cast in get().
  private final Provider activityProvider;

  public AddECertificateUrlModule_ProvideViewFactory(AddECertificateUrlModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AddECertificateUrlView.View get() {
    // The activity is read from the provider on each call and then passed to the module method.
    return provideView(module, (AddECertificateUrlActivity) activityProvider.get());
  }

  public static AddECertificateUrlModule_ProvideViewFactory create(AddECertificateUrlModule module,
      Provider activityProvider) {
    return new AddECertificateUrlModule_ProvideViewFactory(module, activityProvider);
  }

  public static AddECertificateUrlView.View provideView(AddECertificateUrlModule instance,
      AddECertificateUrlActivity activity) {
    // If provideView returns null, this throws a NullPointerException instead of handing a null
    // view to the presenter factory.
    return Preconditions.checkNotNullFromProvides(instance.provideView(activity));
  }
}
