/*
 * Declares a Dagger module that registers a subcomponent for ECertificateFragment, so
 * dagger.android can inject that fragment with the bindings from ECertificateModule.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate;

import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.ECertificateFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ECertificateContributor_ContributeECertificate.ECertificateFragmentSubcomponent.class)
public abstract class ECertificateContributor_ContributeECertificate {
  private ECertificateContributor_ContributeECertificate() {}

  /**
   * Puts the subcomponent factory into a map keyed by ECertificateFragment.class; the injector
   * looks up that key at injection time to create the subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(ECertificateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ECertificateFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ECertificateModule.class)
  public interface ECertificateFragmentSubcomponent extends AndroidInjector<ECertificateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ECertificateFragment> { }
  }
}
