/*
 * Registers a subcomponent factory for ECertificateInternalFragment so the dagger.android injector
 * can look it up by fragment class. The abstract binding puts the factory into a map keyed by
 * ECertificateInternalFragment.class. The subcomponent it creates installs
 * ECertificateInternalModule for that fragment's object graph.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal;

import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.presenter.ECertificateInternalFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ECertificateInternalContributor_ContributorECertificateInternal.ECertificateInternalFragmentSubcomponent.class
)
public abstract class ECertificateInternalContributor_ContributorECertificateInternal {
  /**
   * Never instantiated; the class only carries binding declarations.
   */
  private ECertificateInternalContributor_ContributorECertificateInternal() {}

  /**
   * Dagger rejects a second map entry with the same class key, so each fragment class can appear
   * here only once.
   */
  @Binds
  @IntoMap
  @ClassKey(ECertificateInternalFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ECertificateInternalFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = ECertificateInternalModule.class
  )
  public interface ECertificateInternalFragmentSubcomponent extends AndroidInjector<ECertificateInternalFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ECertificateInternalFragment> {}
  }
}
