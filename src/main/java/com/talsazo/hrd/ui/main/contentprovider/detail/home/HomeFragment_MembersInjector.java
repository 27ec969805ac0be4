/*
 * Fills a HomeFragment's injectable fields from three providers captured in the constructor.
 * injectMembers sets the DataManagerUtils member through the base fragment injector, then the
 * presenter and the adapter through the static setters below. It draws one value from each
 * provider, in that order. The setters can also be called on their own to set a single field.
 */
package com.talsazo.hrd.ui.main.contentprovider.detail.home;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
    // Raw providers: the casts in injectMembers supply the types and throw ClassCastException on a
    // mismatch.
    private final Provider dataManagerUtilsProvider;

    private final Provider presenterProvider;

    private final Provider adapterProvider;

    public HomeFragment_MembersInjector(Provider dataManagerUtilsProvider,
            Provider presenterProvider, Provider adapterProvider) {
        this.dataManagerUtilsProvider = dataManagerUtilsProvider;
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<HomeFragment> create(Provider dataManagerUtilsProvider,
            Provider presenterProvider, Provider adapterProvider) {
        return new HomeFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        // The base member is set first, then the subclass fields. A null instance throws
        // NullPointerException no later than the presenter assignment.
        InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
        injectPresenter(instance, (HomePresenter) presenterProvider.get());
        injectAdapter(instance, (HomeAdapter) adapterProvider.get());
    }

    // Writes the field directly, so adapter must not be private.
    @InjectedFieldSignature("com.talsazo.hrd.ui.main.contentprovider.detail.home.HomeFragment.adapter")
    public static void injectAdapter(HomeFragment instance, HomeAdapter adapter) {
        instance.adapter = adapter;
    }

    @InjectedFieldSignature("com.talsazo.hrd.ui.main.contentprovider.detail.home.HomeFragment.presenter")
    public static void injectPresenter(HomeFragment instance, HomePresenter presenter) {
        instance.presenter = presenter;
    }
}
