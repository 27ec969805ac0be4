/*
 * Supplies DataManagerUtils objects for Dagger. Each get() asks the stored provider for a
 * DataManager and wraps it in a new DataManagerUtils.
 */
package com.talsazo.hrd.util;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class DataManagerUtils_Factory implements Factory<DataManagerUtils> {
    private final Provider mDataManagerProvider;

    public DataManagerUtils_Factory(Provider mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public DataManagerUtils get() {
        return newInstance((DataManager) mDataManagerProvider.get());
    }

    public static DataManagerUtils_Factory create(Provider mDataManagerProvider) {
        return new DataManagerUtils_Factory(mDataManagerProvider);
    }

    /**
     * Builds an instance directly from a given DataManager, skipping the provider; get() uses this
     * same construction.
     */
    public static DataManagerUtils newInstance(DataManager mDataManager) {
        return new DataManagerUtils(mDataManager);
    }
}
