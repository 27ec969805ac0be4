package app.network

import android.content.Context
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.talsazo.hrd.core.interceptor.BaseInterceptor
import com.talsazo.hrd.util.preference.SharePreferenceUtility
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * Builds an OkHttp client with the timeouts of the Dagger NetworkModule. A client for the app's
 * own API (wasOauth2 false) keeps the session cookies as NetworkModule does; one for signed
 * storage links (wasOauth2 true) sends none.
 */
class HttpClientFactory(private val context: Context, private val wasOauth2: Boolean) {

    fun build(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT, TimeUnit.SECONDS)
        if (!wasOauth2) {
            builder.cookieJar(PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(context)))
            // The session, CSRF token and access token from the preferences, as NetworkModule sends them.
            builder.addInterceptor(BaseInterceptor(SharePreferenceUtility(context)))
        }
        return builder.build()
    }

    private companion object {
        const val TIMEOUT = 60L
    }
}
