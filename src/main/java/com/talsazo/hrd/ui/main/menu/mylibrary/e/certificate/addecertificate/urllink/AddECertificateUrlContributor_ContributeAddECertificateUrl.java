/*
 * Registers a factory for the subcomponent that injects AddECertificateUrlActivity in Dagger's
 * Android injector map. A lookup keyed by that activity class then builds a subcomponent carrying
 * AddECertificateUrlModule's bindings.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink;

import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.presenter.AddECertificateUrlActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AddECertificateUrlContributor_ContributeAddECertificateUrl.AddECertificateUrlActivitySubcomponent.class)
public abstract class AddECertificateUrlContributor_ContributeAddECertificateUrl {

    /**
     * The private constructor keeps this holder of abstract binding declarations from being
     * instantiated from outside.
     */
    private AddECertificateUrlContributor_ContributeAddECertificateUrl() {}

    /**
     * Puts the subcomponent factory into the map of AndroidInjector.Factory under the activity's
     * class key. A second entry for the same key would fail when the graph is built.
     */
    @Binds
    @IntoMap
    @ClassKey(AddECertificateUrlActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddECertificateUrlActivitySubcomponent.Factory builder);


    /**
     * 하위 AddECertificateUrlActivitySubcomponent.
     * @Subcomponent 에 해당 하위구성요소에 대한 하나이상의 모듈을 지정할수있음
     */
    @Subcomponent(modules = AddECertificateUrlModule.class)
    public interface AddECertificateUrlActivitySubcomponent extends AndroidInjector<AddECertificateUrlActivity> {
        /**
         * The factory receives the activity instance and returns the subcomponent whose inject
         * call fills that activity's fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddECertificateUrlActivity> {
        }
    }

}
