/*
 * Builds NewsUpdateListPresenter instances around a DataManager from the provider given to create.
 * get asks that provider on every call and passes the result to newInstance.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.list;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is recorded here only as metadata. This factory caches nothing, so each get builds a
 * new presenter.
 */
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class NewsUpdateListPresenter_Factory implements Factory<NewsUpdateListPresenter> {
    private final Provider mDataManagerProvider;

    public NewsUpdateListPresenter_Factory(Provider mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public NewsUpdateListPresenter get() {
        // Because the provider is raw, the DataManager cast is checked at runtime on every get.
        return newInstance((DataManager) mDataManagerProvider.get());
    }

    public static NewsUpdateListPresenter_Factory create(Provider mDataManagerProvider) {
        return new NewsUpdateListPresenter_Factory(mDataManagerProvider);
    }

    /**
     * Lets a presenter be built directly from a DataManager without any provider.
     */
    public static NewsUpdateListPresenter newInstance(DataManager mDataManager) {
        return new NewsUpdateListPresenter(mDataManager);
    }
}
