/*
 * Turns an upload request into a data source call: the five Request fields are passed in order to
 * the upload method, and its Observable is returned as the use case's result.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.domain

import com.talsazo.hrd.core.UseCase
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.ECertificateDataSource
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.UploadECertificateResponse
import io.reactivex.Observable

class UploadECertificateUseCase(val dataSource: ECertificateDataSource) :
        UseCase<UploadECertificateUseCase.Request, UploadECertificateResponse>() {

    override fun createObservable(request: Request): Observable<UploadECertificateResponse> {
        return dataSource.requestUploadECertificate(request.name, request.contentName, request.desc, request.externalUploadType, request.data)
    }

    /**
     * Groups the upload inputs into one value because the use case accepts a single request;
     * externalUploadType travels as an Int and data as a String.
     */
    data class Request(val name: String, val contentName: String, val desc: String, val externalUploadType: Int, val data: String)
}
