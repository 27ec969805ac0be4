/*
 * Binds the injected BaseInterceptor as the Interceptor that NetworkModule's OkHttp provider
 * receives.
 */
package com.talsazo.hrd.core.interceptor

import com.talsazo.hrd.util.preference.SharePreferenceModule
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor

@Module(includes = [SharePreferenceModule::class])
class InterceptorModule {

    @Provides
    fun provideInterceptors(baseAuthenticationInterceptor: BaseInterceptor): @JvmSuppressWildcards Interceptor {
        return baseAuthenticationInterceptor
    }
}
