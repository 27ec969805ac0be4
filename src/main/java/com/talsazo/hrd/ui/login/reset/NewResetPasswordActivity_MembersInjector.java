/*
 * Injects the capture helper, the data manager helper and a ResetPasswordPresenter into a
 * NewResetPasswordActivity, reading each from a provider given at construction. The two helpers go
 * through the shared InjectDaggerActivity_MembersInjector setters and the presenter through the
 * setter here, in that order. This activity takes the same presenter class as
 * ResetPasswordActivity.
 */
package com.talsazo.hrd.ui.login.reset;

import com.talsazo.hrd.base.mvp.InjectDaggerActivity_MembersInjector;
import com.talsazo.hrd.util.CaptureUtils;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NewResetPasswordActivity_MembersInjector implements MembersInjector<NewResetPasswordActivity> {
    private final Provider captureProvider;

    private final Provider dataManagerUtilsProvider;

    private final Provider presenterProvider;

    public NewResetPasswordActivity_MembersInjector(Provider captureProvider,
            Provider dataManagerUtilsProvider, Provider presenterProvider) {
        this.captureProvider = captureProvider;
        this.dataManagerUtilsProvider = dataManagerUtilsProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NewResetPasswordActivity> create(
            Provider captureProvider, Provider dataManagerUtilsProvider,
            Provider presenterProvider) {
        return new NewResetPasswordActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
    }

    @Override
    public void injectMembers(NewResetPasswordActivity instance) {
        InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
        InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
        // The cast targets ResetPasswordPresenter rather than a class named after this activity,
        // and a provider of any other type fails here with ClassCastException.
        injectPresenter(instance, (ResetPasswordPresenter) presenterProvider.get());
    }

    /**
     * Direct field write, so the presenter field must not be private. A null presenter is stored
     * as given.
     */
    @InjectedFieldSignature("com.talsazo.hrd.ui.login.reset.NewResetPasswordActivity.presenter")
    public static void injectPresenter(NewResetPasswordActivity instance,
            ResetPasswordPresenter presenter) {
        instance.presenter = presenter;
    }
}
