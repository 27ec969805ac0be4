/*
 * Sets the injected fields of an existing TeamDashboardListFragment. injectMembers pulls one value
 * from each of three providers. The data-manager utility is passed to the base fragment's
 * injector, then the presenter and adapter are written into the fragment's own fields by the
 * static helpers.
 */
package com.talsazo.hrd.ui.main.menu.more.teamdashboard.teamlist;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TeamDashboardListFragment_MembersInjector implements MembersInjector<TeamDashboardListFragment> {
    /**
     * Stored as raw providers, so injectMembers has to cast what each returns.
     */
    private final Provider dataManagerUtilsProvider;

    private final Provider presenterProvider;

    private final Provider adapterProvider;

    public TeamDashboardListFragment_MembersInjector(Provider dataManagerUtilsProvider,
                                                     Provider presenterProvider, Provider adapterProvider) {
        this.dataManagerUtilsProvider = dataManagerUtilsProvider;
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public void injectMembers(TeamDashboardListFragment instance) {
        // The base-type member is set before the fragment's own fields.
        InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
        // Each provider is asked once per injection. A wrong binding throws ClassCastException at
        // the cast, before any later field is set.
        injectPresenter(instance, (TeamDashboardListPresenter) presenterProvider.get());
        injectAdapter(instance, (TeamDashboardListAdapter) adapterProvider.get());
    }

    public static MembersInjector<TeamDashboardListFragment> create(Provider dataManagerUtilsProvider,
                                                                    Provider presenterProvider, Provider adapterProvider) {
        return new TeamDashboardListFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
    }

    @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.more.teamdashboard.teamlist.TeamDashboardListFragment.adapter")
    public static void injectAdapter(TeamDashboardListFragment instance, TeamDashboardListAdapter adapter) {
        // Plain assignment, so the adapter field must be visible from this package, and repeating
        // injection overwrites it.
        instance.adapter = adapter;
    }

    @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.more.teamdashboard.teamlist.TeamDashboardListFragment.presenter")
    public static void injectPresenter(TeamDashboardListFragment instance, TeamDashboardListPresenter presenter) {
        // Usable on its own to give a fragment a presenter without running the whole injector.
        instance.presenter = presenter;
    }
}
