/*
 * Builds HomePresenter objects for Dagger from a DataManager provider stored at construction.
 * get() casts the provider's value and passes it to newInstance, which calls the constructor.
 * Nothing is cached here, so each get() yields a new presenter, and the ConfigPersistent scope
 * appears only in the metadata annotation.
 */
package com.talsazo.hrd.ui.main.contentprovider.detail.home;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class HomePresenter_Factory implements Factory<HomePresenter> {
    private final Provider mDataManagerProvider;

    public HomePresenter_Factory(Provider mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public HomePresenter get() {
        // A provider value of another type throws ClassCastException here.
        return newInstance((DataManager) mDataManagerProvider.get());
    }

    public static HomePresenter_Factory create(Provider mDataManagerProvider) {
        return new HomePresenter_Factory(mDataManagerProvider);
    }

    public static HomePresenter newInstance(DataManager mDataManager) {
        return new HomePresenter(mDataManager);
    }
}
