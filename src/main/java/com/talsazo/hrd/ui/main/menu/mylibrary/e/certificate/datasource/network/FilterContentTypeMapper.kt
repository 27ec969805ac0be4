/*
 * Unwraps the content type list used for filtering. It returns the body when the status equals
 * ServiceResult.Success_200 and the body is non-null, and otherwise throws RemoteException with
 * the code and message.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.network

import com.talsazo.hrd.core.exception.RemoteException
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.remote.ServiceResult
import io.reactivex.functions.Function
import retrofit2.Response

class FilterContentTypeMapper : Function<Response<ArrayList<BaseContentType>>, ArrayList<BaseContentType>> {

    override fun apply(response: Response<ArrayList<BaseContentType>>): ArrayList<BaseContentType> =
        if (response.code() == ServiceResult.Success_200) getResponse(response) else {
            throw RemoteException(response.code(), response.message())
        }

    /**
     * A parsed body is passed on even when the list is empty, so callers must handle having no
     * content types to offer.
     */
    private fun getResponse(response: Response<ArrayList<BaseContentType>>): ArrayList<BaseContentType> =
        if (response.body() != null) {
            response.body() ?: throw RemoteException(response.code(), response.message())
        } else {
            throw RemoteException(response.code(), response.message())
        }
}
