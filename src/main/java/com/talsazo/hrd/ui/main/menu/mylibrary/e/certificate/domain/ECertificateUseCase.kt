/*
 * Wraps the certificate list query as a use case: the Request fields are unpacked and passed
 * unchanged to the data source's internal-certificate request, and its Observable becomes the use
 * case's stream.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.domain

import com.talsazo.hrd.core.UseCase
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.ECertificateDataSource
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateResponse
import io.reactivex.Observable
import java.util.HashMap

class ECertificateUseCase(val dataSource: ECertificateDataSource) :
        UseCase<ECertificateUseCase.Request, ECertificateResponse>() {

    override fun createObservable(request: Request): Observable<ECertificateResponse> {
        return dataSource.requestECertificateInternal(request.eCertificateType, request.keyword, request.page, request.filter)
    }

    /**
     * Bundles the certificate type, search keyword, page number and filter map into one value,
     * because the use case takes a single request argument.
     */
    data class Request(val eCertificateType: String, val keyword: String, val page: Int, val filter: HashMap<String, Any>)
}
