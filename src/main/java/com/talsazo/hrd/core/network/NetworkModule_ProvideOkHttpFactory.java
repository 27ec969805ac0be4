/*
 * Supplies OkHttpClient instances by asking a NetworkModule to build one from a Context, an
 * Interceptor and a SharePreference, each read from its own provider. get() reads the three
 * providers again on every call. It passes the values through the static provideOkHttp, which
 * rejects a null result from the module.
 */
package com.talsazo.hrd.core.network;

import android.content.Context;

import com.talsazo.hrd.util.preference.SharePreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider contextProvider;

  private final Provider interceptorsProvider;

  private final Provider sharePrefProvider;

  public NetworkModule_ProvideOkHttpFactory(NetworkModule module,
      Provider contextProvider, Provider interceptorsProvider,
      Provider sharePrefProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.sharePrefProvider = sharePrefProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached here, so each call reaches the three providers and the module again.
    return provideOkHttp(module, (Context) contextProvider.get(), (Interceptor) interceptorsProvider.get(), (SharePreference) sharePrefProvider.get());
  }

  public static NetworkModule_ProvideOkHttpFactory create(NetworkModule module,
      Provider contextProvider, Provider interceptorsProvider,
      Provider sharePrefProvider) {
    return new NetworkModule_ProvideOkHttpFactory(module, contextProvider, interceptorsProvider, sharePrefProvider);
  }

  public static OkHttpClient provideOkHttp(NetworkModule instance, Context context,
      Interceptor interceptors, SharePreference sharePreference) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttp(context, interceptors, sharePreference));
  }
}
