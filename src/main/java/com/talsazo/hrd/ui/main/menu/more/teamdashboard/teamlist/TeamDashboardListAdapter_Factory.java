/*
 * Supplies TeamDashboardListAdapter instances through the no-argument constructor. No dependencies
 * are involved, so the factory keeps no fields.
 */
package com.talsazo.hrd.ui.main.menu.more.teamdashboard.teamlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TeamDashboardListAdapter_Factory implements Factory<TeamDashboardListAdapter> {
    @Override
    public TeamDashboardListAdapter get() {
        // Each call returns a new adapter; only the factory object is shared.
        return newInstance();
    }

    public static TeamDashboardListAdapter_Factory create() {
        // The holder class creates the single factory on the first call to create, and class
        // initialization runs only once.
        return InstanceHolder.INSTANCE;
    }

    public static TeamDashboardListAdapter newInstance() {
        return new TeamDashboardListAdapter();
    }

    private static final class InstanceHolder {
        private static final TeamDashboardListAdapter_Factory INSTANCE = new TeamDashboardListAdapter_Factory();
    }
}
