package app.network

import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter

/**
 * What a Koin module needs to build a Retrofit service: the client and the factories, added in
 * list order.
 */
class RetrofitServiceFactory(
    val okHttpClient: OkHttpClient,
    val converterFactory: List<Converter.Factory>?,
    val adapterFactory: List<CallAdapter.Factory>?
)
