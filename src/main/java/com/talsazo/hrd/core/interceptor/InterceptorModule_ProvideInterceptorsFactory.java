/*
 * Supplies an OkHttp Interceptor by handing a BaseInterceptor, read from its provider on each get,
 * to the module's provideInterceptors method and refusing a null result. The module decides
 * whether the returned interceptor is the BaseInterceptor itself or something built from it; this
 * factory only forwards and checks.
 */
package com.talsazo.hrd.core.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InterceptorModule_ProvideInterceptorsFactory implements Factory<Interceptor> {
    private final InterceptorModule module;

    /**
     * Yields the BaseInterceptor argument; a value of another type fails at the cast in get.
     */
    private final Provider baseAuthenticationInterceptorProvider;

    public InterceptorModule_ProvideInterceptorsFactory(InterceptorModule module,
                                                        Provider baseAuthenticationInterceptorProvider) {
        this.module = module;
        this.baseAuthenticationInterceptorProvider = baseAuthenticationInterceptorProvider;
    }

    public static InterceptorModule_ProvideInterceptorsFactory create(InterceptorModule module,
                                                                      Provider baseAuthenticationInterceptorProvider) {
        return new InterceptorModule_ProvideInterceptorsFactory(module, baseAuthenticationInterceptorProvider);
    }

    public static Interceptor provideInterceptors(InterceptorModule instance,
                                                  BaseInterceptor baseAuthenticationInterceptor) {
        // NullPointerException is thrown if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideInterceptors(baseAuthenticationInterceptor));
    }

    @Override
    public Interceptor get() {
        return provideInterceptors(module, (BaseInterceptor) baseAuthenticationInterceptorProvider.get());
    }
}
