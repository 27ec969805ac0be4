/*
 * Sets the injected fields of an existing MoreFragment. injectMembers takes one value from each of
 * three providers. The data-manager utility goes through the injector of the InjectDaggerFragment
 * base type, then the presenter and adapter are written into the fragment's own fields.
 */
package com.talsazo.hrd.ui.main.menu.more;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
    /**
     * Raw providers, so injectMembers casts each value before assigning it.
     */
    private final Provider dataManagerUtilsProvider;

    private final Provider presenterProvider;

    private final Provider adapterProvider;

    public MoreFragment_MembersInjector(Provider dataManagerUtilsProvider,
                                        Provider presenterProvider, Provider adapterProvider) {
        this.dataManagerUtilsProvider = dataManagerUtilsProvider;
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public void injectMembers(MoreFragment instance) {
        // The inherited utility is set first, then the fragment's own fields.
        InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
        // Each provider is asked once per call. A binding of the wrong type fails with
        // ClassCastException at its cast.
        injectPresenter(instance, (MorePresenter) presenterProvider.get());
        injectAdapter(instance, (MoreAdapter) adapterProvider.get());
    }

    public static MembersInjector<MoreFragment> create(Provider dataManagerUtilsProvider,
                                                       Provider presenterProvider, Provider adapterProvider) {
        return new MoreFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
    }

    @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.more.MoreFragment.adapter")
    public static void injectAdapter(MoreFragment instance, MoreAdapter adapter) {
        // Direct assignment, so the adapter field must be visible from this package, and a second
        // injection replaces the earlier adapter.
        instance.adapter = adapter;
    }

    @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.more.MoreFragment.presenter")
    public static void injectPresenter(MoreFragment instance, MorePresenter presenter) {
        // Static, so a presenter can be set by hand without building this injector.
        instance.presenter = presenter;
    }
}
