/*
 * Dagger module that registers a subcomponent for injecting ECertificateDetailFragment. The
 * subcomponent's factory goes into a map keyed by the fragment class, where a
 * DispatchingAndroidInjector looks it up. The subcomponent then installs ECertificateDetailModule
 * to supply the fragment's dependencies.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.detail;

import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.detail.presenter.ECertificateDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ECertificateDetailContributor_ContributorECertificateDetail.ECertificateDetailFragmentSubcomponent.class)
public abstract class ECertificateDetailContributor_ContributorECertificateDetail {
  /**
   * The private constructor keeps this abstract module from being subclassed or instantiated
   * outside the class.
   */
  private ECertificateDetailContributor_ContributorECertificateDetail() {
  }

  @Binds
  @IntoMap
  @ClassKey(ECertificateDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ECertificateDetailFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          ECertificateDetailModule.class,
      }
  )
  public interface ECertificateDetailFragmentSubcomponent extends AndroidInjector<ECertificateDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ECertificateDetailFragment> {
    }
  }
}
