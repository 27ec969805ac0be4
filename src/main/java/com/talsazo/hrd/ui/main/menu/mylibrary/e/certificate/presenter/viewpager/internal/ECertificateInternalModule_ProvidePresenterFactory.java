/*
 * Exposes an ECertificateInternalPresenter under the ECertificateInternalView.ActiveListener type
 * by passing it through ECertificateInternalModule.providePresenter. get() fetches the presenter
 * from its provider each time and returns whatever the module method gives back. No qualifier is
 * recorded, so this is the plain, unqualified ActiveListener binding in the graph.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal;

import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.presenter.ECertificateInternalPresenter;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.presenter.ECertificateInternalView;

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
public final class ECertificateInternalModule_ProvidePresenterFactory implements Factory<ECertificateInternalView.ActiveListener> {
  private final ECertificateInternalModule module;

  // Yields the concrete presenter; this factory only narrows it to the listener interface through
  // the module.
  private final Provider presenterProvider;

  public ECertificateInternalModule_ProvidePresenterFactory(ECertificateInternalModule module,
      Provider presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ECertificateInternalView.ActiveListener get() {
    // A provider that yields another type fails at this cast with a ClassCastException.
    return providePresenter(module, (ECertificateInternalPresenter) presenterProvider.get());
  }

  public static ECertificateInternalModule_ProvidePresenterFactory create(
      ECertificateInternalModule module,
      Provider presenterProvider) {
    return new ECertificateInternalModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static ECertificateInternalView.ActiveListener providePresenter(
      ECertificateInternalModule instance, ECertificateInternalPresenter presenter) {
    // If the module method returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
