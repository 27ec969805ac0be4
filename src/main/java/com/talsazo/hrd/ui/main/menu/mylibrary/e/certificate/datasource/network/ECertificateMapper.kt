/*
 * Accepts a certificate list response only when its status equals ServiceResult.Success_200 and
 * both its body and results are present. Otherwise it throws RemoteException with the HTTP code
 * and message, which the surrounding Observable map turns into onError.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.network

import com.talsazo.hrd.core.exception.RemoteException
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateResponse
import com.talsazo.hrd.data.remote.ServiceResult
import io.reactivex.functions.Function
import retrofit2.Response

class ECertificateMapper : Function<Response<ECertificateResponse>, ECertificateResponse> {

    override fun apply(response: Response<ECertificateResponse>): ECertificateResponse =
        if (response.code() == ServiceResult.Success_200) getResponse(response)
        else throw RemoteException(response.code(), response.message())

    /**
     * For example, a response with the success code whose body has a null results field fails
     * exactly as a rejected status does.
     */
    private fun getResponse(response: Response<ECertificateResponse>): ECertificateResponse =
        if (response.body() == null || response.body()?.results == null) {
            throw RemoteException(response.code(), response.message())
        } else {
            response.body()
                ?: throw RemoteException(response.code(), response.message())
        }
}
