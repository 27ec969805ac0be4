/*
 * Supplies NewsUpdateListAdapter instances from the no-argument constructor. No dependency is
 * needed to build one.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsUpdateListAdapter_Factory implements Factory<NewsUpdateListAdapter> {
    @Override
    public NewsUpdateListAdapter get() {
        // Each get returns a new adapter; only the factory itself is shared.
        return newInstance();
    }

    public static NewsUpdateListAdapter_Factory create() {
        // The factory holds no fields, so one shared instance is enough. The holder class creates
        // it on the first call to create, and class initialization runs only once.
        return InstanceHolder.INSTANCE;
    }

    public static NewsUpdateListAdapter newInstance() {
        return new NewsUpdateListAdapter();
    }

    private static final class InstanceHolder {
        private static final NewsUpdateListAdapter_Factory INSTANCE = new NewsUpdateListAdapter_Factory();
    }
}
