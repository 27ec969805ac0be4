/*
 * Supplies SharePreferenceUtility objects for Dagger, each built from the Context the stored
 * provider returns when get() runs.
 */
package com.talsazo.hrd.util.preference;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SharePreferenceUtility_Factory implements Factory<SharePreferenceUtility> {
    private final Provider contextProvider;

    public SharePreferenceUtility_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Constructs a new utility on every call and keeps no instance, so repeated calls yield
     * distinct objects unless the caller caches one.
     */
    @Override
    public SharePreferenceUtility get() {
        return newInstance((Context) contextProvider.get());
    }

    public static SharePreferenceUtility_Factory create(Provider contextProvider) {
        return new SharePreferenceUtility_Factory(contextProvider);
    }

    public static SharePreferenceUtility newInstance(Context context) {
        return new SharePreferenceUtility(context);
    }
}
