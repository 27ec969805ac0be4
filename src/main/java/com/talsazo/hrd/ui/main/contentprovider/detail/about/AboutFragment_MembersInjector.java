/*
 * Fills an AboutFragment's injectable fields from two providers held in final fields.
 * injectMembers first sets the DataManagerUtils member through the base fragment injector, then
 * the presenter through injectPresenter. Each provider's get() runs once per call.
 */
package com.talsazo.hrd.ui.main.contentprovider.detail.about;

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
public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
    // Raw providers: the expected DataManagerUtils and AboutPresenter types are checked only by
    // the casts in injectMembers, which throw ClassCastException on a mismatch.
    private final Provider dataManagerUtilsProvider;

    private final Provider presenterProvider;

    public AboutFragment_MembersInjector(Provider dataManagerUtilsProvider,
            Provider presenterProvider) {
        this.dataManagerUtilsProvider = dataManagerUtilsProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AboutFragment> create(Provider dataManagerUtilsProvider,
            Provider presenterProvider) {
        return new AboutFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider);
    }

    @Override
    public void injectMembers(AboutFragment instance) {
        InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
        injectPresenter(instance, (AboutPresenter) presenterProvider.get());
    }

    // Being static, it can set the field on an existing fragment without any provider. It writes
    // the field directly, so the field cannot be private.
    @InjectedFieldSignature("com.talsazo.hrd.ui.main.contentprovider.detail.about.AboutFragment.presenter")
    public static void injectPresenter(AboutFragment instance, AboutPresenter presenter) {
        instance.presenter = presenter;
    }
}
