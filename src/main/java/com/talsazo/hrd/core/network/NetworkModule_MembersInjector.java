/*
 * Injects a NetworkModule by calling two of its methods, provideRetrofitInterface and then
 * provideOkHttp, with arguments taken from six providers. The constructor or create stores the
 * providers. injectMembers then reads each argument with get() and passes it to the static inject
 * helpers, which forward to the module and return its result. Each call has its own Context and
 * SharePreference providers, so the two calls can get different or shared instances depending on
 * what the caller passed in.
 */
package com.talsazo.hrd.core.network;

import android.content.Context;

import com.talsazo.hrd.util.preference.SharePreference;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
public final class NetworkModule_MembersInjector implements MembersInjector<NetworkModule> {
  private final Provider contextProvider;

  private final Provider okHttpClientProvider;

  private final Provider sharePrefProvider;

  /**
   * Second Context provider, read only for the provideOkHttp call and kept apart from
   * contextProvider.
   */
  private final Provider contextProvider2;

  private final Provider interceptorsProvider;

  private final Provider sharePrefProvider2;

  public NetworkModule_MembersInjector(Provider contextProvider,
      Provider okHttpClientProvider, Provider sharePrefProvider,
      Provider contextProvider2, Provider interceptorsProvider,
      Provider sharePrefProvider2) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.sharePrefProvider = sharePrefProvider;
    this.contextProvider2 = contextProvider2;
    this.interceptorsProvider = interceptorsProvider;
    this.sharePrefProvider2 = sharePrefProvider2;
  }

  public static MembersInjector<NetworkModule> create(Provider contextProvider,
      Provider okHttpClientProvider, Provider sharePrefProvider,
      Provider contextProvider2, Provider interceptorsProvider,
      Provider sharePrefProvider2) {
    return new NetworkModule_MembersInjector(contextProvider, okHttpClientProvider, sharePrefProvider, contextProvider2, interceptorsProvider, sharePrefProvider2);
  }

  @Override
  public void injectMembers(NetworkModule instance) {
    // The Retrofit call runs before the OkHttp call, and injectMembers keeps neither returned
    // value.
    injectProvideRetrofitInterface(instance, (Context) contextProvider.get(), (OkHttpClient) okHttpClientProvider.get(), (SharePreference) sharePrefProvider.get());
    injectProvideOkHttp(instance, (Context) contextProvider2.get(), (Interceptor) interceptorsProvider.get(), (SharePreference) sharePrefProvider2.get());
  }

  /**
   * Returns whatever Retrofit the module builds, so the helper can also be used outside
   * injectMembers.
   */
  public static Retrofit injectProvideRetrofitInterface(NetworkModule instance, Context context,
      OkHttpClient okHttpClient, SharePreference sharePreference) {
    return instance.provideRetrofitInterface(context, okHttpClient, sharePreference);
  }

  public static OkHttpClient injectProvideOkHttp(NetworkModule instance, Context context,
      Interceptor interceptors, SharePreference sharePreference) {
    return instance.provideOkHttp(context, interceptors, sharePreference);
  }
}
