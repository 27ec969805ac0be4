/*
 * Provides the ECertificateView.ActiveListener binding by handing an ECertificatePresenter from
 * the held provider to ECertificateModule.providePresenter. Code that depends on the listener
 * interface receives whatever the module returns, here built from the presenter. Each get call
 * asks the provider again, so whether the same presenter comes back depends on that provider.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate;

import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.ECertificatePresenter;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.ECertificateView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ECertificateModule_ProvidePresenterFactory implements Factory<ECertificateView.ActiveListener> {
  private final ECertificateModule module;

  private final Provider presenterProvider;

  @Override
  public ECertificateView.ActiveListener get() {
    return providePresenter(module, (ECertificatePresenter) presenterProvider.get());
  }

  public ECertificateModule_ProvidePresenterFactory(ECertificateModule module,
      Provider presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ECertificateModule_ProvidePresenterFactory create(ECertificateModule module,
      Provider presenterProvider) {
    return new ECertificateModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static ECertificateView.ActiveListener providePresenter(ECertificateModule instance,
      ECertificatePresenter presenter) {
    // A null from the module method makes this throw NullPointerException rather than inject null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
