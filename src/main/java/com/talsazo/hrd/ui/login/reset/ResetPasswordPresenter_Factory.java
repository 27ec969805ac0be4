/*
 * Makes ResetPasswordPresenter objects from a DataManager drawn from the stored provider on each
 * get(). create wraps a provider in a new factory, and newInstance is the only place the
 * constructor is called, used both by get() and by direct callers. No instance is cached, so
 * repeated get() calls return distinct presenters built on whatever DataManager the provider
 * yields.
 */
package com.talsazo.hrd.ui.login.reset;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
    private final Provider mDataManagerProvider;

    public ResetPasswordPresenter_Factory(Provider mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public ResetPasswordPresenter get() {
        // The DataManager is resolved at call time, so the provider is first used here and not
        // when create runs.
        return newInstance((DataManager) mDataManagerProvider.get());
    }

    public static ResetPasswordPresenter_Factory create(Provider mDataManagerProvider) {
        return new ResetPasswordPresenter_Factory(mDataManagerProvider);
    }

    public static ResetPasswordPresenter newInstance(DataManager mDataManager) {
        return new ResetPasswordPresenter(mDataManager);
    }
}
