/*
 * Supplies the Function that maps a Retrofit Response holding an ArrayList of BaseContentType into
 * that list. get() reads a FilterContentTypeMapper from the provider, and
 * provideMapperFilterContentType forwards it to the module's method of the same name, rejecting a
 * null return. create and the public constructor build the same object and neither checks its
 * arguments, so a null module or provider only shows up on the first get().
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource;

import com.talsazo.hrd.data.model.response.base.BaseContentType;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.network.FilterContentTypeMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Provider;

import retrofit2.Response;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ECertificateDataSourceModule_ProvideMapperFilterContentTypeFactory implements Factory<Function<Response<ArrayList<BaseContentType>>, ArrayList<BaseContentType>>> {
  private final ECertificateDataSourceModule module;

  /**
   * Raw Provider; the cast in get() expects a FilterContentTypeMapper and throws
   * ClassCastException for anything else.
   */
  private final Provider mapperFilterContentTypeProvider;

  public ECertificateDataSourceModule_ProvideMapperFilterContentTypeFactory(
      ECertificateDataSourceModule module, Provider mapperFilterContentTypeProvider) {
    this.module = module;
    this.mapperFilterContentTypeProvider = mapperFilterContentTypeProvider;
  }

  @Override
  public Function<Response<ArrayList<BaseContentType>>, ArrayList<BaseContentType>> get() {
    return provideMapperFilterContentType(module,  (FilterContentTypeMapper) mapperFilterContentTypeProvider.get());
  }

  public static ECertificateDataSourceModule_ProvideMapperFilterContentTypeFactory create(
      ECertificateDataSourceModule module, Provider mapperFilterContentTypeProvider) {
    return new ECertificateDataSourceModule_ProvideMapperFilterContentTypeFactory(module, mapperFilterContentTypeProvider);
  }

  public static Function<Response<ArrayList<BaseContentType>>, ArrayList<BaseContentType>> provideMapperFilterContentType(
      ECertificateDataSourceModule instance, FilterContentTypeMapper mapperFilterContentType) {
    // Throws NullPointerException when the module returns null, so the list mapper handed out is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideMapperFilterContentType(mapperFilterContentType));
  }
}
