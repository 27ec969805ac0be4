/*
 * Injects four dependencies into a RegisterActivity, each taken from its own provider held since
 * construction. The capture and data manager helpers go through the setters shared via
 * InjectDaggerActivity_MembersInjector, while the presenter and adapter use the two setters
 * declared here. injectMembers fills them in that fixed order, so the two helpers are already
 * assigned by the time the presenter and adapter are set.
 */
package com.talsazo.hrd.ui.login.register;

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
public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
    private final Provider captureProvider;

    private final Provider dataManagerUtilsProvider;

    private final Provider presenterProvider;

    private final Provider adapterProvider;

    /**
     * The argument order must match the order create passes the providers in. Because the
     * providers are raw types, swapping two of them would only show up later, as a
     * ClassCastException in injectMembers.
     */
    public RegisterActivity_MembersInjector(Provider captureProvider,
            Provider dataManagerUtilsProvider, Provider presenterProvider,
            Provider adapterProvider) {
        this.captureProvider = captureProvider;
        this.dataManagerUtilsProvider = dataManagerUtilsProvider;
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<RegisterActivity> create(
            Provider captureProvider, Provider dataManagerUtilsProvider,
            Provider presenterProvider, Provider adapterProvider) {
        return new RegisterActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(RegisterActivity instance) {
        InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
        InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
        injectPresenter(instance, (RegisterPresenter) presenterProvider.get());
        // The adapter comes from its own provider. When RegisterAdapter_Factory backs that
        // provider, each get() builds a fresh RegisterAdapter.
        injectAdapter(instance, (RegisterAdapter) adapterProvider.get());
    }

    @InjectedFieldSignature("com.talsazo.hrd.ui.login.register.RegisterActivity.presenter")
    public static void injectPresenter(RegisterActivity instance, RegisterPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Overwrites the adapter field. Like injectPresenter, it needs the field to be accessible from
     * this package.
     */
    @InjectedFieldSignature("com.talsazo.hrd.ui.login.register.RegisterActivity.adapter")
    public static void injectAdapter(RegisterActivity instance, RegisterAdapter adapter) {
        instance.adapter = adapter;
    }
}
