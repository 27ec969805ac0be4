/*
 * Builds AccountLockPresenter objects, each from the DataManager obtained from the provider held
 * by the factory. get() resolves the DataManager and hands it to newInstance, which calls the
 * presenter constructor, and create wraps a provider in a new factory. The factory keeps no
 * instance, so every get() yields a new presenter.
 */
package com.talsazo.hrd.ui.login.lock;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
public final class AccountLockPresenter_Factory implements Factory<AccountLockPresenter> {
    private final Provider mDataManagerProvider;

    public AccountLockPresenter_Factory(Provider mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public AccountLockPresenter get() {
        // The cast fails with ClassCastException if the provider yields anything other than a
        // DataManager.
        return newInstance((DataManager) mDataManagerProvider.get());
    }

    public static AccountLockPresenter_Factory create(Provider mDataManagerProvider) {
        return new AccountLockPresenter_Factory(mDataManagerProvider);
    }

    public static AccountLockPresenter newInstance(DataManager mDataManager) {
        return new AccountLockPresenter(mDataManager);
    }
}
