/*
 * Gets a SharePreference from SharePreferenceModule's provideSharedPreference, passing it the
 * SharePreferenceUtility taken from the stored provider on each get() call. Dagger's
 * checkNotNullFromProvides rejects a null result from the module method by throwing instead of
 * returning null.
 */
package com.talsazo.hrd.util.preference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("dagger.Reusable")
public final class SharePreferenceModule_ProvideSharedPreferenceFactory implements Factory<SharePreference> {
    private final SharePreferenceModule module;

    /**
     * An untyped provider whose result is cast to SharePreferenceUtility in get(), so a provider
     * of the wrong type fails there.
     */
    private final Provider sharePreferenceUtilityUtilityProvider;

    public SharePreferenceModule_ProvideSharedPreferenceFactory(SharePreferenceModule module,
            Provider sharePreferenceUtilityUtilityProvider) {
        this.module = module;
        this.sharePreferenceUtilityUtilityProvider = sharePreferenceUtilityUtilityProvider;
    }

    @Override
    public SharePreference get() {
        return provideSharedPreference(module, (SharePreferenceUtility) sharePreferenceUtilityUtilityProvider.get());
    }

    public static SharePreferenceModule_ProvideSharedPreferenceFactory create(SharePreferenceModule module,
            Provider sharePreferenceUtilityUtilityProvider) {
        return new SharePreferenceModule_ProvideSharedPreferenceFactory(module, sharePreferenceUtilityUtilityProvider);
    }

    /**
     * A static entry point that calls the module method directly, so callers get the same null
     * check without a factory instance.
     */
    public static SharePreference provideSharedPreference(SharePreferenceModule instance,
            SharePreferenceUtility sharePreferenceUtility) {
        return Preconditions.checkNotNullFromProvides(instance.provideSharedPreference(sharePreferenceUtility));
    }
}
