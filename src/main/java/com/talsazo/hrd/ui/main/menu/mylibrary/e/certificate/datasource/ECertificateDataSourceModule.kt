/*
 * Supplies the Dagger bindings for the certificate data layer: the Retrofit-built API, four
 * response mappers typed as RxJava Functions, and the data source, which wraps the network source
 * in the repository. A consumer asking for the interface therefore gets the repository. Its calls
 * reach the network source, then the API, then the mapper bound here for that response type.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource

import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.network.ECertificateApi
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.network.ECertificateDataSourceNetwork
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.network.ECertificateMapper
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.network.FilterContentProviderMapper
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.network.FilterContentTypeMapper
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.network.UploadECertificateMapper
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateResponse
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.UploadECertificateResponse
import dagger.Module
import dagger.Provides
import io.reactivex.functions.Function
import retrofit2.Response
import retrofit2.Retrofit

@Module
class ECertificateDataSourceModule {

    /**
     * Callers receive ECertificateRepository rather than the network source itself, and every call
     * is passed straight through to it.
     */
    @Provides
    fun provideDataSource(dataSourceNetwork: ECertificateDataSourceNetwork): ECertificateDataSource = ECertificateRepository(dataSourceNetwork)

    /**
     * Retrofit generates the implementation from the interface annotations, so the base URL and
     * converters come from the injected Retrofit instance.
     */
    @Provides
    fun provideApi(retrofit: Retrofit): ECertificateApi = retrofit.create(ECertificateApi::class.java)

    /**
     * Each mapper is bound under its full generic Function type, which is how the network source's
     * four mapper parameters are told apart.
     */
    @Provides
    fun provideMapper(mapper: ECertificateMapper): Function<Response<ECertificateResponse>, ECertificateResponse> =  mapper

    @Provides
    fun provideMapperFilterContentProvider(mapperFilterContentProvider: FilterContentProviderMapper): Function<Response<ArrayList<Filter.Option>>, ArrayList<Filter.Option>> =  mapperFilterContentProvider

    @Provides
    fun provideMapperFilterContentType(mapperFilterContentType: FilterContentTypeMapper): Function<Response<ArrayList<BaseContentType>>, ArrayList<BaseContentType>> =  mapperFilterContentType

    @Provides
    fun provideMapperUploadECertificate(mapper: UploadECertificateMapper): Function<Response<UploadECertificateResponse>, UploadECertificateResponse> =  mapper

}
