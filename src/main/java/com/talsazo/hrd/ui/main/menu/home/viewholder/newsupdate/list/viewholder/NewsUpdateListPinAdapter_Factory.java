/*
 * Supplies NewsUpdateListPinAdapter instances through the no-argument constructor. No provider is
 * needed, so the factory keeps no fields.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.list.viewholder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsUpdateListPinAdapter_Factory implements Factory<NewsUpdateListPinAdapter> {
    @Override
    public NewsUpdateListPinAdapter get() {
        // A new pin adapter is made per call, even though create always hands back the same
        // factory.
        return newInstance();
    }

    public static NewsUpdateListPinAdapter_Factory create() {
        // The lazy holder delays building the single factory until create first runs, and class
        // initialization runs only once.
        return InstanceHolder.INSTANCE;
    }

    public static NewsUpdateListPinAdapter newInstance() {
        return new NewsUpdateListPinAdapter();
    }

    private static final class InstanceHolder {
        private static final NewsUpdateListPinAdapter_Factory INSTANCE = new NewsUpdateListPinAdapter_Factory();
    }
}
