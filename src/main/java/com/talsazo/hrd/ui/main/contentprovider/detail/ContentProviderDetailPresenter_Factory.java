/*
 * Creates ContentProviderDetailPresenter objects for Dagger from a provider of DataManager set
 * once in the constructor. Each get() asks the provider for a DataManager and hands it to
 * newInstance, which calls the presenter constructor. Nothing is cached here, so repeated get()
 * calls give distinct presenters even though the ConfigPersistent scope is recorded in the
 * annotation.
 */
package com.talsazo.hrd.ui.main.contentprovider.detail;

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
public final class ContentProviderDetailPresenter_Factory implements Factory<ContentProviderDetailPresenter> {
    private final Provider mDataManagerProvider;

    public ContentProviderDetailPresenter_Factory(Provider mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public ContentProviderDetailPresenter get() {
        // The cast throws ClassCastException if the raw provider returns another type.
        return newInstance((DataManager) mDataManagerProvider.get());
    }

    public static ContentProviderDetailPresenter_Factory create(
            Provider mDataManagerProvider) {
        return new ContentProviderDetailPresenter_Factory(mDataManagerProvider);
    }

    public static ContentProviderDetailPresenter newInstance(DataManager mDataManager) {
        return new ContentProviderDetailPresenter(mDataManager);
    }
}
