package com.talsazo.hrd.data.remote

import android.content.Context
import android.content.SharedPreferences
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.core.interceptor.BaseInterceptor
import com.talsazo.hrd.util.preference.SharePreference
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Builds the Services client the way core/network/NetworkModule builds its Retrofit, over the
 * prefs that DataManager writes: the base URL is the lite-package domain saved under
 * LITE_PACK_PREF_KEY_DOMAIN, else api_url.
 */
object ServicesFactory {

    private const val TIMEOUT = 60L

    fun provideServices(context: Context, prefs: SharedPreferences): Services {
        val sharePref = object : SharePreference {
            override fun getBoolean(key: String, defaultValue: Boolean) = prefs.getBoolean(key, defaultValue)
            override fun getString(key: String, defaultValue: String) = prefs.getString(key, defaultValue) ?: defaultValue
            override fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
            override fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()
        }
        val cookieJar = PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(context))
        if (!sharePref.getBoolean("access_login", false)) {
            cookieJar.clearSession()
            cookieJar.clear()
        }
        val okHttpClient = OkHttpClient.Builder()
            .cookieJar(cookieJar)
            .addInterceptor(BaseInterceptor(sharePref))
            .addInterceptor(Interceptor { chain ->
                if (!sharePref.getBoolean("access_login", false)) {
                    cookieJar.clearSession()
                    cookieJar.clear()
                }
                chain.proceed(chain.request())
            })
            .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT, TimeUnit.SECONDS)
            .build()

        val baseUrl = sharePref.getString("LITE_PACK_PREF_KEY_DOMAIN", context.getString(ResourceIds.string.api_url))
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .client(okHttpClient)
            .build()
            .create(Services::class.java)
    }
}
