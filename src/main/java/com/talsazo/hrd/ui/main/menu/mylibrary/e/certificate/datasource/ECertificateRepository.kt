/*
 * Forwards every data request unchanged to the wrapped data source and returns its Observable as
 * is, with no caching or transformation.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource

import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateResponse
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.UploadECertificateResponse
import io.reactivex.Observable

/**
 * In the Dagger module remoteDataSource is ECertificateDataSourceNetwork, so RemoteException
 * errors from its mappers reach subscribers of these Observables unchanged.
 */
class ECertificateRepository(private val remoteDataSource: ECertificateDataSource) : ECertificateDataSource {

    /**
     * The page number and filter map are forwarded untouched, so the map the caller passes ends up
     * as query parameters of the API call.
     */
    override fun requestECertificateInternal(type: String, keyword: String, page: Int, filter: HashMap<String, Any>): Observable<ECertificateResponse> = remoteDataSource.requestECertificateInternal(type, keyword, page, filter)

    override fun requestFilterContentType(): Observable<ArrayList<BaseContentType>> = remoteDataSource.requestFilterContentType()

    override fun requestFilterProvider(): Observable<ArrayList<Filter.Option>> = remoteDataSource.requestFilterProvider()

    override fun requestUploadECertificate(name: String, contentName: String, desc: String, externalUploadType: Int, data: String): Observable<UploadECertificateResponse> = remoteDataSource.requestUploadECertificate(name, contentName, desc, externalUploadType, data)
}
