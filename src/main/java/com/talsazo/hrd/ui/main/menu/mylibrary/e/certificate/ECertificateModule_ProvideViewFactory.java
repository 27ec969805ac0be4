/*
 * Provides the ECertificateView.View binding by passing the ECertificateFragment from the held
 * provider into ECertificateModule.provideView and returning its result. Because it depends on the
 * fragment, this binding can be satisfied only where a fragment instance is bound, as inside the
 * fragment's subcomponent.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate;

import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.ECertificateFragment;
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
public final class ECertificateModule_ProvideViewFactory implements Factory<ECertificateView.View> {
  private final ECertificateModule module;

  private final Provider fragmentProvider;

  @Override
  public ECertificateView.View get() {
    return provideView(module, (ECertificateFragment) fragmentProvider.get());
  }

  public ECertificateModule_ProvideViewFactory(ECertificateModule module,
      Provider fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static ECertificateModule_ProvideViewFactory create(ECertificateModule module,
      Provider fragmentProvider) {
    return new ECertificateModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static ECertificateView.View provideView(ECertificateModule instance,
      ECertificateFragment fragment) {
    // Null results from the module are rejected with NullPointerException; any other value is
    // returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideView(fragment));
  }
}
