/*
 * A Dagger factory for GlideImageLoader that needs no dependencies; get() builds a new loader on
 * every call.
 */
package com.talsazo.hrd.util.binding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GlideImageLoader_Factory implements Factory<GlideImageLoader> {
    /**
     * A lazy holder: the single factory instance is created when create() first touches this
     * class. Every later call to create() returns that same instance.
     */
    private static final class InstanceHolder {
        private static final GlideImageLoader_Factory INSTANCE = new GlideImageLoader_Factory();
    }

    @Override
    public GlideImageLoader get() {
        return newInstance();
    }

    public static GlideImageLoader_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GlideImageLoader newInstance() {
        return new GlideImageLoader();
    }
}
