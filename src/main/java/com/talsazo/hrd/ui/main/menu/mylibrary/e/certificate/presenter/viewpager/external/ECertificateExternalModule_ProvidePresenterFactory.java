/*
 * Supplies ECertificateExternalView.ActiveListener by fetching an ECertificateExternalPresenter
 * and passing it through the module's providePresenter, whose result must not be null. Nothing is
 * cached, so each get() asks the presenter provider and the module again.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external;

import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.presenter.ECertificateExternalPresenter;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.presenter.ECertificateExternalView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ECertificateExternalModule_ProvidePresenterFactory implements Factory<ECertificateExternalView.ActiveListener> {
  private final ECertificateExternalModule module;

  /**
   * Raw provider of the presenter; its value is cast to ECertificateExternalPresenter in get(),
   * failing with ClassCastException on any other type.
   */
  private final Provider presenterProvider;

  public ECertificateExternalModule_ProvidePresenterFactory(ECertificateExternalModule module,
      Provider presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ECertificateExternalView.ActiveListener get() {
    return providePresenter(module, (ECertificateExternalPresenter) presenterProvider.get());
  }

  public static ECertificateExternalModule_ProvidePresenterFactory create(
      ECertificateExternalModule module,
      Provider presenterProvider) {
    return new ECertificateExternalModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * Static so the module method can be called with an already resolved presenter; a null result
   * throws a NullPointerException.
   */
  public static ECertificateExternalView.ActiveListener providePresenter(
      ECertificateExternalModule instance, ECertificateExternalPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
