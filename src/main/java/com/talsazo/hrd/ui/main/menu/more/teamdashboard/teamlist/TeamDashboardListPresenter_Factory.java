/*
 * Builds TeamDashboardListPresenter instances from a DataManager provider. get fetches one on each
 * call and passes it to newInstance.
 */
package com.talsazo.hrd.ui.main.menu.more.teamdashboard.teamlist;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is named here, unlike the ConfigPersistent presenter factories. Nothing is cached
 * either, so each get builds a new presenter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TeamDashboardListPresenter_Factory implements Factory<TeamDashboardListPresenter> {
    private final Provider mDataManagerProvider;

    public TeamDashboardListPresenter_Factory(Provider mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public TeamDashboardListPresenter get() {
        // The raw provider's value is cast to DataManager, and the cast is checked at runtime.
        return newInstance((DataManager) mDataManagerProvider.get());
    }

    public static TeamDashboardListPresenter_Factory create(Provider mDataManagerProvider) {
        return new TeamDashboardListPresenter_Factory(mDataManagerProvider);
    }

    /**
     * Builds a presenter directly from a DataManager when no provider is involved.
     */
    public static TeamDashboardListPresenter newInstance(DataManager mDataManager) {
        return new TeamDashboardListPresenter(mDataManager);
    }
}
