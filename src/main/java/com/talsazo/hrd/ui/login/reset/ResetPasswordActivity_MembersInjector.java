/*
 * Fills the capture helper, data manager helper and presenter fields of a ResetPasswordActivity
 * from three providers held since construction. injectMembers draws one value from each provider
 * per call, sets the two helpers through the InjectDaggerActivity_MembersInjector setters, and
 * then sets the presenter through the static setter here. Values are cast from raw providers, so a
 * wrongly typed provider fails at injection rather than at construction.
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
public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
    private final Provider captureProvider;

    private final Provider dataManagerUtilsProvider;

    private final Provider presenterProvider;

    /**
     * Providers are stored without null checks, so a null provider only fails when injectMembers
     * calls get() on it.
     */
    public ResetPasswordActivity_MembersInjector(Provider captureProvider,
            Provider dataManagerUtilsProvider, Provider presenterProvider) {
        this.captureProvider = captureProvider;
        this.dataManagerUtilsProvider = dataManagerUtilsProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ResetPasswordActivity> create(
            Provider captureProvider, Provider dataManagerUtilsProvider,
            Provider presenterProvider) {
        return new ResetPasswordActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
    }

    @Override
    public void injectMembers(ResetPasswordActivity instance) {
        InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
        InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
        injectPresenter(instance, (ResetPasswordPresenter) presenterProvider.get());
    }

    /**
     * Public and static so code holding a ResetPasswordActivity can set its presenter without
     * going through a provider.
     */
    @InjectedFieldSignature("com.talsazo.hrd.ui.login.reset.ResetPasswordActivity.presenter")
    public static void injectPresenter(ResetPasswordActivity instance,
            ResetPasswordPresenter presenter) {
        instance.presenter = presenter;
    }
}
