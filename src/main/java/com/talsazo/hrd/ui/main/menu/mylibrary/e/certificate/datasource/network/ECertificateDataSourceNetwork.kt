/*
 * Talks to the certificate API and turns each raw Retrofit Response into the model the caller
 * wants. Each method issues one API call and maps the emitted Response through the mapper bound
 * for its type. A rejected status or a missing body therefore surfaces as onError with
 * RemoteException. An upload first packs its arguments into a request body.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.network

import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.ECertificateDataSource
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateResponse
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.UploadECertificateRequest
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.UploadECertificateResponse
import io.reactivex.Observable
import io.reactivex.functions.Function
import retrofit2.Response

/**
 * The four mappers are distinguished only by their generic types, which must match the Functions
 * bound in the Dagger module.
 */
class ECertificateDataSourceNetwork(private val api: ECertificateApi,
                                    private val mapper: Function<Response<ECertificateResponse>, ECertificateResponse>,
                                    private val mapperFilterContentProvider: Function<Response<ArrayList<Filter.Option>>, ArrayList<Filter.Option>>,
                                    private val mapperFilterContentType: Function<Response<ArrayList<BaseContentType>>, ArrayList<BaseContentType>>,
                                    private val mapperUploadECertificate: Function<Response<UploadECertificateResponse>, UploadECertificateResponse>
) : ECertificateDataSource {

    override fun requestECertificateInternal(type: String, keyword: String, page: Int, filter: HashMap<String, Any>): Observable<ECertificateResponse> = api.requestECertificateInternal(type, keyword, page, filter).map(mapper)

    /**
     * The filter endpoints are called without arguments, so the API's default format query value
     * is sent.
     */
    override fun requestFilterContentType(): Observable<ArrayList<BaseContentType>> = api.requestFilterContentType().map(mapperFilterContentType)

    override fun requestFilterProvider(): Observable<ArrayList<Filter.Option>> = api.requestFilterProvider().map(mapperFilterContentProvider)

    override fun requestUploadECertificate(name: String, contentName: String, desc: String, externalUploadType: Int, data: String): Observable<UploadECertificateResponse> {
        // Arguments must follow the UploadECertificateRequest constructor order; swapping name and
        // contentName, both Strings, would still compile.
        val request = UploadECertificateRequest(
            name,
            contentName,
            desc,
            externalUploadType,
            data,
        )

        return api.requestUploadECertificate(request)
            .map(mapperUploadECertificate)
    }
}
