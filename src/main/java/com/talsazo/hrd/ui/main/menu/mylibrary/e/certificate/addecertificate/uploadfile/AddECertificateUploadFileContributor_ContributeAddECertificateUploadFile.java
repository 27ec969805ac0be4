/*
 * Registers AddECertificateUploadFileActivity with Dagger's Android injection. The module declares
 * a subcomponent for the activity. It then binds that subcomponent's factory into the
 * injector-factory map under the activity's class. When the activity asks to be injected, the
 * dispatching injector looks up the factory by class, creates the subcomponent, and the
 * subcomponent fills the activity.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile;

import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.presenter.AddECertificateUploadFileActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AddECertificateUploadFileContributor_ContributeAddECertificateUploadFile.AddECertificateUploadFileActivitySubcomponent.class)
public abstract class AddECertificateUploadFileContributor_ContributeAddECertificateUploadFile {

    private AddECertificateUploadFileContributor_ContributeAddECertificateUploadFile() {}

    /**
     * Keyed by the activity class itself; a second binding with the same class key in one map
     * would stop the graph from building.
     */
    @Binds
    @IntoMap
    @ClassKey(AddECertificateUploadFileActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddECertificateUploadFileActivitySubcomponent.Factory builder);

    /**
     * Its bindings come from AddECertificateUploadFileModule, plus the activity instance handed to
     * the factory.
     */
    @Subcomponent(modules = AddECertificateUploadFileModule.class)
    public interface AddECertificateUploadFileActivitySubcomponent extends AndroidInjector<AddECertificateUploadFileActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddECertificateUploadFileActivity> {}
    }
}
