/*
 * Tells Dagger's Android injection how to build an injector for ECertificateExternalFragment: it
 * declares a subcomponent and binds that subcomponent's factory into a map keyed by the fragment
 * class. When the fragment asks to be injected, the dispatching injector finds the factory by
 * class, creates the subcomponent with ECertificateExternalModule and ECertificateModule, and that
 * subcomponent fills the fragment.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external;

import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.ECertificateModule;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.presenter.ECertificateExternalFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module contributes an injector for ECertificateExternalFragment.
 */
@dagger.Module(subcomponents = ECertificateExternalContributor_ContributorECertificateExternal.ECertificateExternalFragmentSubcomponent.class)
public abstract class ECertificateExternalContributor_ContributorECertificateExternal {

    /**
     * Private constructor blocks instantiation; the module only declares bindings.
     */
    private ECertificateExternalContributor_ContributorECertificateExternal(){}


    /**
     * The dispatching injector looks the entry up by the fragment's exact runtime class, so a
     * subclass of ECertificateExternalFragment would not match this key.
     */
    @Binds
    @IntoMap
    @ClassKey(ECertificateExternalFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ECertificateExternalFragmentSubcomponent.Factory factory);


    /**
     * {@link Subcomponent} for ECertificateExternalFragment
     */
    @Subcomponent(modules = {ECertificateExternalModule.class, ECertificateModule.class})
    public interface ECertificateExternalFragmentSubcomponent extends AndroidInjector<ECertificateExternalFragment> {

        // Declares no methods of its own; the inherited create takes the fragment and binds it
        // into the new subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ECertificateExternalFragment> {
        }
    }
}
