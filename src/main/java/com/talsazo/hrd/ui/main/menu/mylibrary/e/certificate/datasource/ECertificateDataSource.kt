/*
 * Declares the contract for loading the certificate list and its two filter option lists, and for
 * uploading a certificate. Each operation returns an RxJava Observable that emits the mapped
 * result or an error.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource

import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateResponse
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.UploadECertificateResponse
import io.reactivex.Observable

/**
 * Both the repository and the network source implement this interface, so either can be injected
 * wherever it is asked for.
 */
interface ECertificateDataSource {

    /**
     * Request e certificate internal repository
     */
    fun requestECertificateInternal(type: String, keyword: String, page: Int, filter: HashMap<String, Any>): Observable<ECertificateResponse>

    /**
     * Request filter content type
     */
    fun requestFilterContentType(): Observable<ArrayList<BaseContentType>>

    /**
     * Request filter provider
     */
    fun requestFilterProvider(): Observable<ArrayList<Filter.Option>>

    /**
     * Request upload e certificate
     */
    fun requestUploadECertificate(name: String, contentName: String, desc: String, externalUploadType: Int, data: String): Observable<UploadECertificateResponse>
}
