/*
 * Sets the injected fields of an existing NewsUpdateListActivity instead of constructing one.
 * injectMembers takes one value from each of four providers. The capture and data-manager
 * utilities are handed to the injector of the InjectDaggerActivity base type. The presenter and
 * adapter are then written into the activity's own fields by the two static helpers at the end.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.list;

import com.talsazo.hrd.base.mvp.InjectDaggerActivity_MembersInjector;
import com.talsazo.hrd.util.CaptureUtils;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class NewsUpdateListActivity_MembersInjector implements MembersInjector<NewsUpdateListActivity> {
    /**
     * The four providers are stored raw, so injectMembers casts each value to its expected type.
     */
    private final Provider captureProvider;

    private final Provider dataManagerUtilsProvider;

    private final Provider presenterProvider;

    private final Provider adapterProvider;

    public NewsUpdateListActivity_MembersInjector(Provider captureProvider,
                                                  Provider dataManagerUtilsProvider,
                                                  Provider presenterProvider,
                                                  Provider adapterProvider) {
        this.captureProvider = captureProvider;
        this.dataManagerUtilsProvider = dataManagerUtilsProvider;
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public void injectMembers(NewsUpdateListActivity instance) {
        // The inherited members are set before the activity's own fields, through the base type's
        // injector.
        InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
        InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
        // Each provider is asked once per injectMembers call. Whether the activity receives a
        // shared or a fresh presenter or adapter depends on how those providers were built. A
        // wrong binding throws ClassCastException at its cast.
        injectPresenter(instance, (NewsUpdateListPresenter) presenterProvider.get());
        injectAdapter(instance, (NewsUpdateListAdapter) adapterProvider.get());
    }

    /**
     * Returns the interface type, so callers only see injectMembers and not the concrete class.
     */
    public static MembersInjector<NewsUpdateListActivity> create(Provider captureProvider,
                                                                 Provider dataManagerUtilsProvider,
                                                                 Provider presenterProvider,
                                                                 Provider adapterProvider) {
        return new NewsUpdateListActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider);
    }

    @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.list.NewsUpdateListActivity.adapter")
    public static void injectAdapter(NewsUpdateListActivity instance, NewsUpdateListAdapter adapter) {
        // Plain field assignment, so the adapter field must be visible from this package, and any
        // earlier value is overwritten.
        instance.adapter = adapter;
    }

    @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.list.NewsUpdateListActivity.presenter")
    public static void injectPresenter(NewsUpdateListActivity instance, NewsUpdateListPresenter presenter) {
        // Static like injectAdapter, so a presenter can be set on an activity without building
        // this injector.
        instance.presenter = presenter;
    }
}
