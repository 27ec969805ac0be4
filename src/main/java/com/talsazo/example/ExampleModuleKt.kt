/*
 * Builds a Koin module that wires the login and profile stack: an Android context wrapper, a
 * Retrofit-backed ExampleService, a UserRepository over it, two use cases and the LoginViewModel.
 * Each definition calls a private provider that pulls its dependencies from the Koin scope by
 * type. Resolving the view model therefore pulls in the use cases and whatever their constructors
 * ask for. The service also needs a RetrofitServiceFactory and a String named "url" from another
 * module.
 */
package com.talsazo.example

import app.context.AndroidContext
import app.context.impl.AndroidContextImpl
import app.network.RetrofitServiceFactory
import app.repository.ExampleRepositoryImpl
import auth.UserRepository
import app.usecase.LoginUseCase
import app.usecase.ProfileUseCase
import com.talsazo.example.datasource.ExampleService
import com.talsazo.example.viewmodel.ExampleViewModel
import com.talsazo.example.viewmodel.LoginViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The false is Koin's createdAtStart flag, so the singles here are built on first request rather
 * than when the container starts.
 */
val ExampleModule: Module = module(false, ::defineModule)

private fun defineModule(module: Module) {
    // single keeps one instance per Koin container, factory below gives each injection a new use
    // case, and viewModel ties the view model to its owner's lifecycle.
    module.single<AndroidContext> { parametersHolder ->
        provideAndroidContext(this, parametersHolder)
    }
    module.single<ExampleService> { parametersHolder ->
        provideExampleService(this, parametersHolder)
    }
    module.single<UserRepository> { parametersHolder ->
        provideExampleRepository(this, parametersHolder)
    }
    module.factory<LoginUseCase> { parametersHolder ->
        provideFetchLoginUseCase(this, parametersHolder)
    }
    module.factory<ProfileUseCase> { parametersHolder ->
        provideFetchProfileUseCase(this, parametersHolder)
    }
    module.viewModel<LoginViewModel> { parametersHolder ->
        provideExampleViewModel(this, parametersHolder)
    }
}

private fun provideAndroidContext(
    scope: Scope,
    parametersHolder: ParametersHolder
): AndroidContext {
    return AndroidContextImpl(scope.androidContext())
}

private fun provideExampleService(
    scope: Scope,
    parametersHolder: ParametersHolder
): ExampleService {
    val retrofitServiceFactory = scope.get<RetrofitServiceFactory>()
    // Resolution fails if no String is registered under the "url" qualifier; Retrofit also rejects
    // a base URL that does not end in a slash.
    val baseUrl: String = scope.get<String>(named("url"))
    val retrofitBuilder = Retrofit.Builder()
        .client(retrofitServiceFactory.okHttpClient)
        .baseUrl(baseUrl)

    // Retrofit tries factories in the order added, so an earlier one that accepts a type wins; a
    // null list adds none.
    retrofitServiceFactory.converterFactory?.forEach {
        retrofitBuilder.addConverterFactory(it)
    }

    retrofitServiceFactory.adapterFactory?.forEach {
        retrofitBuilder.addCallAdapterFactory(it)
    }

    return retrofitBuilder
        .build()
        .create(ExampleService::class.java)

}

private fun provideExampleRepository(
    scope: Scope,
    parametersHolder: ParametersHolder
): UserRepository {
    return ExampleRepositoryImpl(
        scope.get()
    )
}

private fun provideFetchLoginUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder
): LoginUseCase {
    return LoginUseCase(
        scope.get()
    )
}

private fun provideFetchProfileUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder
): ProfileUseCase {
    return ProfileUseCase(
        scope.get()
    )
}

private fun provideExampleViewModel(
    scope: Scope,
    parametersHolder: ParametersHolder
): LoginViewModel {
    return ExampleViewModel(
        scope.get(),
        scope.get(),
    )
}
