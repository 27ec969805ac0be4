/*
 * Supplies CaptureUtils objects for Dagger, constructing a fresh one on each get() from the
 * DataManager the stored provider returns at that time.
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
public final class CaptureUtils_Factory implements Factory<CaptureUtils> {
    /**
     * An untyped provider whose result is cast to DataManager in get(), so a mismatched provider
     * fails there with ClassCastException.
     */
    private final Provider mDataManagerProvider;

    public CaptureUtils_Factory(Provider mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public CaptureUtils get() {
        return newInstance((DataManager) mDataManagerProvider.get());
    }

    public static CaptureUtils_Factory create(Provider mDataManagerProvider) {
        return new CaptureUtils_Factory(mDataManagerProvider);
    }

    public static CaptureUtils newInstance(DataManager mDataManager) {
        return new CaptureUtils(mDataManager);
    }
}
