/*
 * Koin module that builds the survey's Retrofit service from the shared RetrofitServiceFactory and
 * the String bound under the name "url". It also builds the view model from two runtime parameters
 * plus that service.
 */
package com.talsazo.hrd.ui.main.content.minor.likertsurvey

import app.network.RetrofitServiceFactory
import com.talsazo.hrd.ui.main.content.minor.likertsurvey.service.LikertSurveyService
import com.talsazo.hrd.ui.main.content.minor.likertsurvey.viewmodel.LikertSurveyViewModel
import com.talsazo.hrd.ui.main.content.minor.likertsurvey.viewmodel.LikertSurveyViewModelImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The Likert survey screens: LikertSurveyService on the app's API and the view model that
 * LikertSurveyActivity builds with parametersOf(isTakeSurvey, surveyId).
 */
val likertSurveyModule: Module = module {

    single<LikertSurveyService> {
        val factory = get<RetrofitServiceFactory>()
        // A separate Retrofit instance is built here. It reuses the factory's OkHttp client and
        // its converter and call-adapter factories.
        Retrofit.Builder()
            .client(factory.okHttpClient)
            .baseUrl(get<String>(named("url")))
            .apply {
                // A null list is skipped. Factories are added in list order, which is the order
                // Retrofit tries them in.
                factory.converterFactory?.forEach { addConverterFactory(it) }
                factory.adapterFactory?.forEach { addCallAdapterFactory(it) }
            }
            .build()
            .create(LikertSurveyService::class.java)
    }

    // Callers must pass the parameters in this order, Boolean then Int; a swapped order or wrong
    // type fails when Koin resolves the view model.
    viewModel<LikertSurveyViewModel> { (isTakeSurvey: Boolean, surveyId: Int) ->
        LikertSurveyViewModelImpl(isTakeSurvey, surveyId, get())
    }
}
