/*
 * Supplies new HomeAdapter objects to Dagger through one shared, stateless factory. get()
 * delegates to newInstance, so every call builds a fresh adapter.
 */
package com.talsazo.hrd.ui.main.contentprovider.detail.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class HomeAdapter_Factory implements Factory<HomeAdapter> {
    @Override
    public HomeAdapter get() {
        return newInstance();
    }

    public static HomeAdapter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static HomeAdapter newInstance() {
        return new HomeAdapter();
    }

    // The nested class is initialized on first use of INSTANCE, so every create() returns one
    // lazily created factory.
    private static final class InstanceHolder {
        private static final HomeAdapter_Factory INSTANCE = new HomeAdapter_Factory();
    }
}
