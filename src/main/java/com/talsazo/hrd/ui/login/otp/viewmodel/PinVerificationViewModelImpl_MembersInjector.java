/*
 * Sets the dataManagerUtils field of a PinVerificationViewModelImpl from a single provider.
 * injectMembers fetches one value per call and passes it to the static setter. Other code can also
 * call that setter directly to assign a known DataManagerUtils without a provider.
 */
package com.talsazo.hrd.ui.login.otp.viewmodel;

import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PinVerificationViewModelImpl_MembersInjector implements MembersInjector<PinVerificationViewModelImpl> {
    private final Provider dataManagerUtilsProvider;

    public PinVerificationViewModelImpl_MembersInjector(Provider dataManagerUtilsProvider) {
        this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    }

    public static MembersInjector<PinVerificationViewModelImpl> create(
            Provider dataManagerUtilsProvider) {
        return new PinVerificationViewModelImpl_MembersInjector(dataManagerUtilsProvider);
    }

    @Override
    public void injectMembers(PinVerificationViewModelImpl instance) {
        // get() runs once for each injected view model, and the cast rejects any provider value
        // that isn't a DataManagerUtils with ClassCastException.
        injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    }

    /**
     * Plain field assignment that overwrites any earlier value, null included, and requires the
     * field to be accessible from this package.
     */
    @InjectedFieldSignature("com.talsazo.hrd.ui.login.otp.viewmodel.PinVerificationViewModelImpl.dataManagerUtils")
    public static void injectDataManagerUtils(PinVerificationViewModelImpl instance,
                                              DataManagerUtils dataManagerUtils) {
        instance.dataManagerUtils = dataManagerUtils;
    }
}
