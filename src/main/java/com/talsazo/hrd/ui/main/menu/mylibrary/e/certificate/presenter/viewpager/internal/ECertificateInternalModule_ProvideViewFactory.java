/*
 * Turns an ECertificateInternalFragment into the ECertificateInternalView.View binding by calling
 * ECertificateInternalModule.provideView. get() fetches the fragment from its provider on each
 * call and passes it to the module method together with the stored module.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal;

import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.presenter.ECertificateInternalFragment;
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
public final class ECertificateInternalModule_ProvideViewFactory implements Factory<ECertificateInternalView.View> {
  private final ECertificateInternalModule module;

  // Yields the fragment that provideView receives; this factory only relies on it being an
  // ECertificateInternalFragment.
  private final Provider fragmentProvider;

  public ECertificateInternalModule_ProvideViewFactory(ECertificateInternalModule module,
      Provider fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ECertificateInternalView.View get() {
    // A provider that yields another type fails at this cast, before provideView runs.
    return provideView(module, (ECertificateInternalFragment) fragmentProvider.get());
  }

  public static ECertificateInternalModule_ProvideViewFactory create(
      ECertificateInternalModule module,
      Provider fragmentProvider) {
    return new ECertificateInternalModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static ECertificateInternalView.View provideView(ECertificateInternalModule instance,
      ECertificateInternalFragment fragment) {
    // A null view returned by the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideView(fragment));
  }
}
