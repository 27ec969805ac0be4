/*
 * Creates RegisterAdapter objects, which take no dependencies, so a single shared factory instance
 * serves every caller.
 */
package com.talsazo.hrd.ui.login.register;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RegisterAdapter_Factory implements Factory<RegisterAdapter> {
    @Override
    public RegisterAdapter get() {
        // Each get() constructs a new RegisterAdapter; only the factory itself is shared.
        return newInstance();
    }

    public static RegisterAdapter_Factory create() {
        // create never allocates. It returns the one factory held by InstanceHolder, which the JVM
        // initializes lazily and thread-safely on first access.
        return RegisterAdapter_Factory.InstanceHolder.INSTANCE;
    }

    public static RegisterAdapter newInstance() {
        return new RegisterAdapter();
    }

    private static final class InstanceHolder {
        private static final RegisterAdapter_Factory INSTANCE = new RegisterAdapter_Factory();
    }
}
