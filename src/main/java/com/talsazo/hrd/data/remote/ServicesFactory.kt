/*
 * Wraps the given SharedPreferences in the SharePreference interface that NetworkModule expects,
 * builds the OkHttp client and Retrofit from it, then copies that Retrofit with the saved base URL
 * and creates the Services proxy. Nothing is cached, so each call builds a new client and proxy.
 */
package com.talsazo.hrd.data.remote

import android.content.Context
import android.content.SharedPreferences
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.core.interceptor.BaseInterceptor
import com.talsazo.hrd.core.network.NetworkModule
import com.talsazo.hrd.util.preference.SharePreference

/**
 * Builds the Services client with core/network/NetworkModule's OkHttp and Retrofit, over the
 * prefs that DataManager writes: the base URL is the lite-package domain saved under
 * LITE_PACK_PREF_KEY_DOMAIN, else api_url.
 */
object ServicesFactory {

    fun provideServices(context: Context, prefs: SharedPreferences): Services {
        val sharePref = object : SharePreference {
            override fun getBoolean(key: String, defaultValue: Boolean) = prefs.getBoolean(key, defaultValue)
            // The platform getString is nullable, so the elvis keeps the interface's non-null
            // String contract.
            override fun getString(key: String, defaultValue: String) = prefs.getString(key, defaultValue) ?: defaultValue
            // Each write takes its own editor and apply(), so it is visible to later reads at once
            // and reaches disk in the background.
            override fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
            override fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()
        }
        val network = NetworkModule()
        val okHttpClient = network.provideOkHttp(context, BaseInterceptor(sharePref), sharePref)
        val baseUrl = sharePref.getString("LITE_PACK_PREF_KEY_DOMAIN", context.getString(ResourceIds.string.api_url))
        // newBuilder keeps the client, converters and call adapters that NetworkModule set, and
        // only the base URL is replaced. Retrofit rejects a base URL whose path does not end in
        // "/", so the saved domain and api_url must keep that form.
        return network.provideRetrofitInterface(context, okHttpClient, sharePref).newBuilder()
            .baseUrl(baseUrl)
            .build()
            .create(Services::class.java)
    }
}
