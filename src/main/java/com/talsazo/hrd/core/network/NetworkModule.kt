/*
 * Builds the app's HTTP stack. An OkHttpClient gets a persistent cookie jar, the injected auth
 * interceptor and a cookie-clearing interceptor, and Retrofit is layered on that client. Dagger
 * calls provideOkHttp before provideRetrofitInterface because the latter needs the client. The
 * access_login preference decides whether stored cookies are wiped, both when the client is built
 * and before each request.
 */
package com.talsazo.hrd.core.network

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.core.interceptor.InterceptorModule
import com.talsazo.hrd.util.preference.SharePreference
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module(includes = [InterceptorModule::class])
class NetworkModule {

    private fun getChuckerInterceptor(context: Context): ChuckerInterceptor {
        val collector = ChuckerCollector(context, showNotification = true, retentionPeriod = RetentionManager.Period.ONE_HOUR)
        return ChuckerInterceptor.Builder(context).collector(collector).build()
    }

    /**
     * Creates a new cookie jar on every call, so each built client holds its own jar instance.
     */
    private fun provideOkHttpBuilder(context: Context, interceptors: Interceptor,sharePref: SharePreference): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
        val logging = HttpLoggingInterceptor()
        val cookieJar: PersistentCookieJar = PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(context))

        // When the user is not logged in, both session and persisted cookies are cleared, so a
        // freshly built client starts with none.
        if(!sharePref.getBoolean("access_login",false)) {
            cookieJar.clearSession()
            cookieJar.clear()
        }

        builder.cookieJar(cookieJar)

        // Application interceptors run in the order they are added, so auth headers are added
        // before the cookie check runs.
        builder.addInterceptor(interceptors)

        /*drops the stored cookies on every request while the user is not logged in*/
        builder.addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                // The flag is rechecked on every request because it can change after the client is
                // built. Clearing happens before OkHttp's bridge loads cookies from the jar, so
                // the request goes out without them.
                if(!sharePref.getBoolean("access_login",false)) {
                    cookieJar.clearSession()
                    cookieJar.clear()
                }
                val request = chain.request()
                return chain.proceed(request)
            }
        })

        // Connect and read each wait up to TIMEOUT, which is 60 seconds.
        builder.connectTimeout(TIMEOUT, TimeUnit.SECONDS)
        builder.readTimeout(TIMEOUT, TimeUnit.SECONDS)

        return builder
    }

    @Provides
    fun provideOkHttp(context: Context, interceptors: Interceptor, sharePref: SharePreference): OkHttpClient {
        return provideOkHttpBuilder(context, interceptors,sharePref).build()
    }

    @Provides
    fun provideRetrofitInterface(context: Context, okHttpClient: OkHttpClient,sharePref: SharePreference): Retrofit {
        // Lenient Gson accepts slightly malformed JSON instead of failing the parse.
        val gsonFactory = GsonConverterFactory.create(GsonBuilder().setLenient().create())
        val scalarsFactory = ScalarsConverterFactory.create()
        // Calls made through this Retrofit subscribe on the io scheduler by default.
        val adapterFactory = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
        val baseUrl = context.getString(ResourceIds.string.api_url)

        // Retrofit uses the first converter that accepts a type. Because scalars is added before
        // Gson, String and primitive bodies are read as plain text and Gson handles everything
        // else.
        val builder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(scalarsFactory)
            .addConverterFactory(gsonFactory)
            .addCallAdapterFactory(adapterFactory)
            .client(okHttpClient)
        return builder.build()
    }
    companion object{
        private const val TIMEOUT = 60L
    }
}
