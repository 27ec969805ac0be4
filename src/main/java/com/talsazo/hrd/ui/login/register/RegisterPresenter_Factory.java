/*
 * Produces RegisterPresenter objects from a DataManager supplied by a provider. On each call,
 * get() asks the provider for the DataManager and passes it through newInstance to the
 * constructor, so each call yields a new presenter. The ConfigPersistent scope metadata is
 * recorded here but nothing in this class caches the result.
 */
package com.talsazo.hrd.ui.login.register;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
    private final Provider mDataManagerProvider;

    public RegisterPresenter_Factory(Provider mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public RegisterPresenter get() {
        return newInstance((DataManager) mDataManagerProvider.get());
    }

    public static RegisterPresenter_Factory create(Provider mDataManagerProvider) {
        return new RegisterPresenter_Factory(mDataManagerProvider);
    }

    /**
     * Static so a caller that already holds a DataManager can build a presenter without a provider
     * or a factory.
     */
    public static RegisterPresenter newInstance(DataManager mDataManager) {
        return new RegisterPresenter(mDataManager);
    }
}
