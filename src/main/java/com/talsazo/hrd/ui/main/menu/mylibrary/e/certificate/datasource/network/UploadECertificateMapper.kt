/*
 * Accepts an upload reply only when its status equals ServiceResult.Success_200 and a body was
 * parsed. Otherwise it throws RemoteException with the HTTP code and message, which the upload
 * Observable emits as an error.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.network

import com.talsazo.hrd.core.exception.RemoteException
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.UploadECertificateResponse
import com.talsazo.hrd.data.remote.ServiceResult
import io.reactivex.functions.Function
import retrofit2.Response

class UploadECertificateMapper : Function<Response<UploadECertificateResponse>, UploadECertificateResponse> {

    override fun apply(response: Response<UploadECertificateResponse>): UploadECertificateResponse =
        if (response.code() == ServiceResult.Success_200) getResponse(response) else {
            throw RemoteException(response.code(), response.message())
        }

    /**
     * Unlike ECertificateMapper, no field of the body is inspected, so a success status with any
     * non-null body is passed on as a successful result.
     */
    private fun getResponse(response: Response<UploadECertificateResponse>): UploadECertificateResponse =
        if (response.body() != null) {
            response.body() ?: throw RemoteException(response.code(), response.message())
        } else {
            throw RemoteException(response.code(), response.message())
        }

}
