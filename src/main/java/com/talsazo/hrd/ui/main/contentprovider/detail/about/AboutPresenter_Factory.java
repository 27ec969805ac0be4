/*
 * Produces AboutPresenter objects for Dagger, each built from a DataManager drawn from the
 * provider stored at construction. get() casts that value and passes it to newInstance, which runs
 * the presenter constructor. No instance is kept, so each get() returns a new presenter, and
 * ConfigPersistent is only recorded as scope metadata.
 */
package com.talsazo.hrd.ui.main.contentprovider.detail.about;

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
public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
    private final Provider mDataManagerProvider;

    public AboutPresenter_Factory(Provider mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public AboutPresenter get() {
        return newInstance((DataManager) mDataManagerProvider.get());
    }

    public static AboutPresenter_Factory create(Provider mDataManagerProvider) {
        return new AboutPresenter_Factory(mDataManagerProvider);
    }

    public static AboutPresenter newInstance(DataManager mDataManager) {
        return new AboutPresenter(mDataManager);
    }
}
