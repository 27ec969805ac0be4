/*
 * Creates BaseInterceptor objects by reading a SharePreference from its provider on each get and
 * passing it to the constructor; newInstance builds one directly from a preference the caller
 * supplies.
 */
package com.talsazo.hrd.core.interceptor;

import com.talsazo.hrd.util.preference.SharePreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseInterceptor_Factory implements Factory<BaseInterceptor> {
    /**
     * The Provider is untyped, so the cast in get throws ClassCastException if it yields anything
     * other than a SharePreference.
     */
    private final Provider sharePrefProvider;

    public BaseInterceptor_Factory(Provider sharePrefProvider) {
        this.sharePrefProvider = sharePrefProvider;
    }

    @Override
    public BaseInterceptor get() {
        return newInstance((SharePreference) sharePrefProvider.get());
    }

    public static BaseInterceptor_Factory create(Provider sharePrefProvider) {
        return new BaseInterceptor_Factory(sharePrefProvider);
    }

    public static BaseInterceptor newInstance(SharePreference sharePref) {
        return new BaseInterceptor(sharePref);
    }
}
