/*
 * Builds MorePresenter instances from a DataManager provider. get fetches a DataManager on each
 * call and passes it to newInstance.
 */
package com.talsazo.hrd.ui.main.menu.more;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is recorded only as metadata. This factory keeps no presenter between calls, so each
 * get builds a new one.
 */
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class MorePresenter_Factory implements Factory<MorePresenter> {
    private final Provider dataManagerProvider;

    public MorePresenter_Factory(Provider dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public MorePresenter get() {
        // The raw provider's value is cast to DataManager here, and the cast is checked at
        // runtime.
        return newInstance((DataManager) dataManagerProvider.get());
    }

    public static MorePresenter_Factory create(Provider dataManagerProvider) {
        return new MorePresenter_Factory(dataManagerProvider);
    }

    /**
     * Builds a presenter straight from a DataManager, bypassing the provider.
     */
    public static MorePresenter newInstance(DataManager dataManager) {
        return new MorePresenter(dataManager);
    }
}
