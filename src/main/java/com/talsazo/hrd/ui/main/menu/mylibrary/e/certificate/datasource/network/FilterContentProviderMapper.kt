/*
 * Unwraps the provider filter option list. It returns the body only for a
 * ServiceResult.Success_200 status with a non-null body, and otherwise throws RemoteException
 * carrying the code and message.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.network

import com.talsazo.hrd.core.exception.RemoteException
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.data.remote.ServiceResult
import io.reactivex.functions.Function
import retrofit2.Response

class FilterContentProviderMapper : Function<Response<ArrayList<Filter.Option>>, ArrayList<Filter.Option>> {

    override fun apply(response: Response<ArrayList<Filter.Option>>): ArrayList<Filter.Option> =
        if (response.code() == ServiceResult.Success_200) getResponse(response) else {
            throw RemoteException(response.code(), response.message())
        }

    /**
     * An empty list body is returned as is; only a null body fails. Unlike ECertificateMapper, no
     * inner field is checked.
     */
    private fun getResponse(response: Response<ArrayList<Filter.Option>>): ArrayList<Filter.Option> =
        if (response.body() != null) {
            response.body() ?: throw RemoteException(response.code(), response.message())
        } else {
            throw RemoteException(response.code(), response.message())
        }
}
