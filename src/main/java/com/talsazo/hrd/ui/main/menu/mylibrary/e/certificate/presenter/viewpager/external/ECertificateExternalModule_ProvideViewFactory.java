/*
 * Supplies ECertificateExternalView.View by fetching an ECertificateExternalFragment and passing
 * it to the module's provideView, whose result must not be null. Nothing is cached, so each get()
 * asks the fragment provider and the module again.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external;

import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.presenter.ECertificateExternalFragment;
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
public final class ECertificateExternalModule_ProvideViewFactory implements Factory<ECertificateExternalView.View> {
  private final ECertificateExternalModule module;

  /**
   * Raw provider of the fragment; its value is cast to ECertificateExternalFragment in get(),
   * failing with ClassCastException on any other type.
   */
  private final Provider fragmentProvider;

  public ECertificateExternalModule_ProvideViewFactory(ECertificateExternalModule module,
      Provider fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ECertificateExternalView.View get() {
    return provideView(module, (ECertificateExternalFragment) fragmentProvider.get());
  }

  public static ECertificateExternalModule_ProvideViewFactory create(
      ECertificateExternalModule module,
      Provider fragmentProvider) {
    return new ECertificateExternalModule_ProvideViewFactory(module, fragmentProvider);
  }

  /**
   * Static so the module method can be called with a fragment already in hand; a null result
   * throws a NullPointerException.
   */
  public static ECertificateExternalView.View provideView(ECertificateExternalModule instance,
      ECertificateExternalFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(fragment));
  }
}
