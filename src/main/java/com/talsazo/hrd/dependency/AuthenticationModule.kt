/*
 * Registers the Koin definitions for login OTP. AuthenticationService is built from the shared
 * RetrofitServiceFactory's client and factories plus the "url" string, the repository wraps that
 * service, and the view models get either the repository or the arguments their screen passes.
 * Every dependency is resolved by type or qualifier when it is first requested, not when the
 * module loads.
 */
package com.talsazo.hrd.dependency

import app.network.RetrofitServiceFactory
import com.talsazo.hrd.data.model.response.success.otp.AccountLoginData
import com.talsazo.hrd.data.model.response.success.otp.GenerateOtpResponse
import com.talsazo.hrd.ui.login.otp.viewmodel.AccountLockedViewModel
import com.talsazo.hrd.ui.login.otp.viewmodel.AccountLockedViewModelImpl
import com.talsazo.hrd.ui.login.otp.viewmodel.ChannelViewModel
import com.talsazo.hrd.ui.login.otp.viewmodel.ChannelViewModelImpl
import com.talsazo.hrd.ui.login.otp.viewmodel.PinVerificationViewModel
import com.talsazo.hrd.ui.login.otp.viewmodel.PinVerificationViewModelImpl
import com.talsazo.hrd.ui.login.otp.viewmodel.VerificationViewModel
import com.talsazo.hrd.ui.login.otp.viewmodel.VerificationViewModelImpl
import com.talsazo.hrd.ui.main.otp.model.ChannelModelUI
import com.talsazo.hrd.ui.main.otp.repository.AuthenticationRepository
import com.talsazo.hrd.ui.main.otp.repository.AuthenticationRepositoryImpl
import com.talsazo.hrd.ui.main.otp.service.AuthenticationService
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The login OTP stack: service, repository and the view models of the verification screens.
 */
val authenticationModule: Module = module {

    // Built lazily, so the "url" single that BaseApplication registers later is there by then.
    single<AuthenticationService> {
        // Reuses the OkHttp client and factory lists of the RetrofitServiceFactory single, so this
        // service shares one client with the rest of the app.
        val factory = get<RetrofitServiceFactory>()
        // Retrofit needs a base URL before build(). If no "url" string is registered, Koin fails
        // when this service is first injected.
        Retrofit.Builder()
            .client(factory.okHttpClient)
            .baseUrl(get<String>(named("url")))
            .apply {
                // A null list adds nothing, which leaves only Retrofit's built-in converters or
                // call adapters for that kind.
                factory.converterFactory?.forEach { addConverterFactory(it) }
                factory.adapterFactory?.forEach { addCallAdapterFactory(it) }
            }
            .build()
            .create(AuthenticationService::class.java)
    }

    // get() resolves the AuthenticationService single above.
    single<AuthenticationRepository> { AuthenticationRepositoryImpl(get()) }

    // viewModel ties each instance to the requesting owner, so it survives configuration changes.
    // Its one dependency is resolved by type.
    viewModel<ChannelViewModel> { ChannelViewModelImpl(get()) }

    // Parameters arrive in PinVerificationFragment's parametersOf order: channel, refOtp, accountData.
    viewModel<PinVerificationViewModel> { (channel: ChannelModelUI, refOtp: GenerateOtpResponse, accountData: AccountLoginData) ->
        PinVerificationViewModelImpl(channel, refOtp, accountData, get())
    }

    // Takes no dependencies, so each owner gets a bare instance.
    viewModel<AccountLockedViewModel> { AccountLockedViewModelImpl() }

    // VerificationActivity asks with a plain inject(), not viewModel().
    factory<VerificationViewModel> { VerificationViewModelImpl() }
}
