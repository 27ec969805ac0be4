/*
 * Supplies MoreAdapter instances from the no-argument constructor, with no dependencies to pass.
 */
package com.talsazo.hrd.ui.main.menu.more;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoreAdapter_Factory implements Factory<MoreAdapter> {
    @Override
    public MoreAdapter get() {
        // Returns a fresh MoreAdapter on every call; nothing is cached.
        return newInstance();
    }

    public static MoreAdapter_Factory create() {
        // One stateless factory is shared. The holder class creates it lazily and only once.
        return InstanceHolder.INSTANCE;
    }

    public static MoreAdapter newInstance() {
        return new MoreAdapter();
    }

    private static final class InstanceHolder {
        private static final MoreAdapter_Factory INSTANCE = new MoreAdapter_Factory();
    }
}
