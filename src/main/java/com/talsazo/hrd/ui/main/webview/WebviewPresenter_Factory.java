/*
 * Builds WebviewPresenter instances for Dagger, each from the DataManager that the stored provider
 * returns at the moment get() is called.
 */
package com.talsazo.hrd.ui.main.webview;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
public final class WebviewPresenter_Factory implements Factory<WebviewPresenter> {
    private final Provider mDataManagerProvider;

    public WebviewPresenter_Factory(Provider mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public WebviewPresenter get() {
        return newInstance((DataManager) mDataManagerProvider.get());
    }

    public static WebviewPresenter_Factory create(Provider mDataManagerProvider) {
        return new WebviewPresenter_Factory(mDataManagerProvider);
    }

    /**
     * A static path that builds a presenter directly from a given DataManager, with no provider
     * involved.
     */
    public static WebviewPresenter newInstance(DataManager mDataManager) {
        return new WebviewPresenter(mDataManager);
    }
}
