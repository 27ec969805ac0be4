/*
 * Fills the injectable fields of a ContentProviderDetailActivity from three providers passed in at
 * construction. injectMembers first sets the two base-activity members, CaptureUtils and
 * DataManagerUtils, through the base activity injector. It then sets the activity's own presenter
 * through injectPresenter. Each provider is asked for one value per injectMembers call, in that
 * order.
 */
package com.talsazo.hrd.ui.main.contentprovider.detail;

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
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class ContentProviderDetailActivity_MembersInjector implements MembersInjector<ContentProviderDetailActivity> {
    // Stored as a raw Provider, so the matching types are enforced only by the casts in
    // injectMembers.
    private final Provider captureProvider;

    private final Provider dataManagerUtilsProvider;

    private final Provider presenterProvider;

    public ContentProviderDetailActivity_MembersInjector(Provider captureProvider,
            Provider dataManagerUtilsProvider, Provider presenterProvider) {
        this.captureProvider = captureProvider;
        this.dataManagerUtilsProvider = dataManagerUtilsProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ContentProviderDetailActivity> create(
            Provider captureProvider, Provider dataManagerUtilsProvider,
            Provider presenterProvider) {
        return new ContentProviderDetailActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
    }

    @Override
    public void injectMembers(ContentProviderDetailActivity instance) {
        // Base-class members are filled before the subclass field, in the same order as the
        // constructor parameters. A provider of the wrong type throws ClassCastException.
        InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
        InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
        injectPresenter(instance, (ContentProviderDetailPresenter) presenterProvider.get());
    }

    // Assigns the field directly, so presenter must not be private.
    @InjectedFieldSignature("com.talsazo.hrd.ui.main.contentprovider.detail.ContentProviderDetailActivity.presenter")
    public static void injectPresenter(ContentProviderDetailActivity instance,
            ContentProviderDetailPresenter presenter) {
        instance.presenter = presenter;
    }
}
