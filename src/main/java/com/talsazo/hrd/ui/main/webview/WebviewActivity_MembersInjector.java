/*
 * Fills the injectable fields of a WebviewActivity from three Dagger Providers. injectMembers
 * takes one object from each provider. The capture and data-manager helpers are set through the
 * base activity's injector, and the presenter is assigned through this class's static
 * injectPresenter. The providers are stored at construction and queried again on every injection,
 * so whether instances are shared depends on those providers.
 */
package com.talsazo.hrd.ui.main.webview;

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
public final class WebviewActivity_MembersInjector implements MembersInjector<WebviewActivity> {
    /**
     * The providers are untyped and each get() result is cast during injection, so a provider of
     * the wrong type fails with ClassCastException only when injectMembers runs.
     */
    private final Provider captureProvider;

    private final Provider dataManagerUtilsProvider;

    private final Provider presenterProvider;

    public WebviewActivity_MembersInjector(Provider captureProvider,
            Provider dataManagerUtilsProvider,
            Provider presenterProvider) {
        this.captureProvider = captureProvider;
        this.dataManagerUtilsProvider = dataManagerUtilsProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WebviewActivity> create(Provider captureProvider,
            Provider dataManagerUtilsProvider, Provider presenterProvider) {
        return new WebviewActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
    }

    @Override
    public void injectMembers(WebviewActivity instance) {
        InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
        InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance,
                (DataManagerUtils) dataManagerUtilsProvider.get());
        injectPresenter(instance, (WebviewPresenter) presenterProvider.get());
    }

    /**
     * Writes the field directly, so presenter must be reachable from this package. The method can
     * also be called alone to set the presenter without the other two fields.
     */
    @InjectedFieldSignature("com.talsazo.hrd.ui.main.webview.WebviewActivity.presenter")
    public static void injectPresenter(WebviewActivity instance, WebviewPresenter presenter) {
        instance.presenter = presenter;
    }
}
