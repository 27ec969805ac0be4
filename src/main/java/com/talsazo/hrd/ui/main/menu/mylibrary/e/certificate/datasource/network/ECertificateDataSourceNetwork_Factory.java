/*
 * Builds ECertificateDataSourceNetwork objects for Dagger from five providers: one ECertificateApi
 * and four Function mappers, each turning a retrofit2 Response into its body type (a certificate
 * response, a list of Filter.Option, a list of BaseContentType and an upload response). create
 * stores the providers; get pulls one value from each and passes them to newInstance, which calls
 * the constructor. Nothing is cached here, so each get call builds a new data source.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.network;

import com.talsazo.hrd.data.model.response.base.BaseContentType;
import com.talsazo.hrd.data.model.response.success.filter.Filter;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateResponse;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.UploadECertificateResponse;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Provider;

import retrofit2.Response;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ECertificateDataSourceNetwork_Factory implements Factory<ECertificateDataSourceNetwork> {
  /**
   * Raw Provider fields return Object, so get casts each value back; a provider bound to the wrong
   * type would throw ClassCastException at that cast.
   */
  private final Provider apiProvider;

  private final Provider mapperProvider;

  private final Provider mapperFilterContentProvider;

  private final Provider mapperFilterContentTypeProvider;

  private final Provider mapperUploadECertificateProvider;

  public ECertificateDataSourceNetwork_Factory(Provider apiProvider,
      Provider mapperProvider, Provider mapperFilterContentProvider,
      Provider mapperFilterContentTypeProvider,
      Provider mapperUploadECertificateProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.mapperFilterContentProvider = mapperFilterContentProvider;
    this.mapperFilterContentTypeProvider = mapperFilterContentTypeProvider;
    this.mapperUploadECertificateProvider = mapperUploadECertificateProvider;
  }

  @Override
  public ECertificateDataSourceNetwork get() {
    // Providers are read in constructor order, and every call invokes all five get methods, so
    // whether the api and the mappers are shared depends on their own bindings.
    return newInstance((ECertificateApi) apiProvider.get(), (Function<Response<ECertificateResponse>, ECertificateResponse>) mapperProvider.get(), (Function<Response<ArrayList<Filter.Option>>, ArrayList<Filter.Option>>) mapperFilterContentProvider.get(), (Function<Response<ArrayList<BaseContentType>>, ArrayList<BaseContentType>>) mapperFilterContentTypeProvider.get(), (Function<Response<UploadECertificateResponse>, UploadECertificateResponse>) mapperUploadECertificateProvider.get());
  }

  public static ECertificateDataSourceNetwork_Factory create(Provider apiProvider,
      Provider mapperProvider, Provider mapperFilterContentProvider,
      Provider mapperFilterContentTypeProvider,
      Provider mapperUploadECertificateProvider) {
    return new ECertificateDataSourceNetwork_Factory(apiProvider, mapperProvider, mapperFilterContentProvider, mapperFilterContentTypeProvider, mapperUploadECertificateProvider);
  }

  /**
   * Argument order must match the ECertificateDataSourceNetwork constructor: api, then the
   * response, filter option, content type and upload mappers.
   */
  public static ECertificateDataSourceNetwork newInstance(ECertificateApi api, Function<Response<ECertificateResponse>, ECertificateResponse> mapper, Function<Response<ArrayList<Filter.Option>>, ArrayList<Filter.Option>> mapperFilterContentProvider, Function<Response<ArrayList<BaseContentType>>, ArrayList<BaseContentType>> mapperFilterContentTypeProvider, Function<Response<UploadECertificateResponse>, UploadECertificateResponse> mapperUploadECertificateProvider) {
    return new ECertificateDataSourceNetwork(api, mapper, mapperFilterContentProvider, mapperFilterContentTypeProvider, mapperUploadECertificateProvider);
  }
}
