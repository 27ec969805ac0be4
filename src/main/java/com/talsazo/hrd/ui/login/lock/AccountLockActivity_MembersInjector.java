/*
 * Fills the injectable fields of an AccountLockActivity from three providers supplied at
 * construction. injectMembers draws one value from each provider in a fixed order. The capture
 * helper and the data manager helper go through the shared InjectDaggerActivity_MembersInjector
 * setters, and the presenter goes through the local static setter. The providers are raw types, so
 * each value is cast on retrieval, and a provider that yields the wrong class fails with
 * ClassCastException at injection time.
 */
package com.talsazo.hrd.ui.login.lock;

import com.talsazo.hrd.base.mvp.InjectDaggerActivity_MembersInjector;
import com.talsazo.hrd.util.CaptureUtils;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountLockActivity_MembersInjector implements MembersInjector<AccountLockActivity> {
    private final Provider captureProvider;

    private final Provider dataManagerUtilsProvider;

    private final Provider presenterProvider;

    public AccountLockActivity_MembersInjector(Provider captureProvider,
            Provider dataManagerUtilsProvider, Provider presenterProvider) {
        this.captureProvider = captureProvider;
        this.dataManagerUtilsProvider = dataManagerUtilsProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AccountLockActivity> create(
            Provider captureProvider, Provider dataManagerUtilsProvider,
            Provider presenterProvider) {
        return new AccountLockActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
    }

    @Override
    public void injectMembers(AccountLockActivity instance) {
        // get() is called once per injectMembers call, so each injection draws a new value unless
        // the provider itself caches one.
        InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
        InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
        injectPresenter(instance, (AccountLockPresenter) presenterProvider.get());
    }

    /**
     * Writes the presenter field directly, so that field must be visible from this package. The
     * method is static so code holding an activity and a presenter can assign it without a
     * provider.
     */
    @InjectedFieldSignature("com.talsazo.hrd.ui.login.lock.AccountLockActivity.presenter")
    public static void injectPresenter(AccountLockActivity instance, AccountLockPresenter presenter) {
        instance.presenter = presenter;
    }
}
