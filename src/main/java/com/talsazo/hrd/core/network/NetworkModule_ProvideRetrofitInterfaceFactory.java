/*
 * Supplies Retrofit instances by asking a NetworkModule to build one from a Context, an
 * OkHttpClient and a SharePreference, each taken from its own provider. The OkHttpClient provider
 * is the point where a client from the OkHttp factory can be fed in, chaining the two factories.
 * get() reads all three providers on each call, and the static helper refuses a null result.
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

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideRetrofitInterfaceFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider contextProvider;

  private final Provider okHttpClientProvider;

  private final Provider sharePrefProvider;

  public NetworkModule_ProvideRetrofitInterfaceFactory(NetworkModule module,
      Provider contextProvider, Provider okHttpClientProvider,
      Provider sharePrefProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.sharePrefProvider = sharePrefProvider;
  }

  @Override
  public Retrofit get() {
    // All three providers are read before the module is called, so a failure in any of them stops
    // the Retrofit build.
    return provideRetrofitInterface(module, (Context) contextProvider.get(), (OkHttpClient) okHttpClientProvider.get(), (SharePreference) sharePrefProvider.get());
  }

  public static NetworkModule_ProvideRetrofitInterfaceFactory create(NetworkModule module,
      Provider contextProvider, Provider okHttpClientProvider,
      Provider sharePrefProvider) {
    return new NetworkModule_ProvideRetrofitInterfaceFactory(module, contextProvider, okHttpClientProvider, sharePrefProvider);
  }

  public static Retrofit provideRetrofitInterface(NetworkModule instance, Context context,
      OkHttpClient okHttpClient, SharePreference sharePreference) {
    // A null Retrofit from the module becomes a NullPointerException here rather than a null
    // handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitInterface(context, okHttpClient, sharePreference));
  }
}
