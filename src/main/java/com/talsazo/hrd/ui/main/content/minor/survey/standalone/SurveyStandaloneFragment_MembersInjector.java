/*
 * Fills the injectable fields of a SurveyStandaloneFragment from three providers given at
 * construction. injectMembers first sets the DataManagerUtils member through the base fragment
 * injector. It then sets the presenter and the adapter through this class's static setters, which
 * can also be called directly to set one field. Each provider's get() is called once per
 * injectMembers call.
 */
package com.talsazo.hrd.ui.main.content.minor.survey.standalone;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class SurveyStandaloneFragment_MembersInjector implements MembersInjector<SurveyStandaloneFragment> {
    // Providers are raw, so their values are cast where they are used. A provider that yields the
    // wrong type makes injectMembers throw ClassCastException.
    private final Provider dataManagerUtilsProvider;

    private final Provider presenterProvider;

    private final Provider adapterProvider;

    public SurveyStandaloneFragment_MembersInjector(Provider dataManagerUtilsProvider,
            Provider presenterProvider, Provider adapterProvider) {
        this.dataManagerUtilsProvider = dataManagerUtilsProvider;
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<SurveyStandaloneFragment> create(Provider dataManagerUtilsProvider,
            Provider presenterProvider, Provider adapterProvider) {
        return new SurveyStandaloneFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(SurveyStandaloneFragment instance) {
        // The base-class member is set before this class's own fields. A null instance throws
        // NullPointerException no later than the presenter assignment.
        InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
        injectPresenter(instance, (SurveyStandalonePresenter) presenterProvider.get());
        injectAdapter(instance, (SurveyStandaloneAdapter) adapterProvider.get());
    }

    // Writes the field directly, so the field must not be private.
    @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.survey.standalone.SurveyStandaloneFragment.adapter")
    public static void injectAdapter(SurveyStandaloneFragment instance, SurveyStandaloneAdapter adapter) {
        instance.adapter = adapter;
    }

    @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.minor.survey.standalone.SurveyStandaloneFragment.presenter")
    public static void injectPresenter(SurveyStandaloneFragment instance,
            SurveyStandalonePresenter presenter) {
        instance.presenter = presenter;
    }
}
