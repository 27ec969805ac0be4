package com.talsazo.hrd.dependency

import app.network.HttpClientFactory
import app.network.RetrofitServiceFactory
import com.talsazo.hrd.BaseApplication
import com.talsazo.hrd.data.DataManager
import com.google.gson.GsonBuilder
import dictionary.Dictionary
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import service.ServiceResultHandler

/**
 * App-wide Koin bindings. AppPreferences comes from prefModule, which AppInjector loads.
 * DataManager is not built twice: Koin users get the one held by the Dagger ApplicationComponent.
 */
val appModule: Module = module {

    single<DataManager> { BaseApplication.get(androidContext()).getComponent().dataManager() }

    single { Dictionary(get()) }

    single { ServiceResultHandler(get()) }

    // Same Gson setup as the Dagger NetworkModule: lenient parsing.
    single<Converter.Factory>(named("gsonFactory")) {
        GsonConverterFactory.create(GsonBuilder().setLenient().create())
    }

    single<CallAdapter.Factory>(named("rxJava2CallAdapterFactory")) { RxJava2CallAdapterFactory.create() }

    single { HttpClientFactory(context = androidContext(), wasOauth2 = false) }

    single {
        RetrofitServiceFactory(
            okHttpClient = get<HttpClientFactory>().build(),
            converterFactory = listOf(get(named("gsonFactory"))),
            adapterFactory = listOf(get(named("rxJava2CallAdapterFactory")))
        )
    }
}
