/*
 * Describes the certificate HTTP endpoints for Retrofit. Each returns an Observable of the raw
 * Response, so a non-success status is still emitted as a value and the mappers decide from the
 * code and body whether it counts as an error.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.network

import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateResponse
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.UploadECertificateRequest
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.UploadECertificateResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ECertificateApi {

    /**
     * Every entry of filter becomes its own query parameter alongside type, search and page. The
     * defaults apply only to callers that omit arguments, and the network source always passes all
     * four.
     */
    @GET("certificate/")
    fun requestECertificateInternal(@Query("type") type: String = "", @Query("search") keyword: String = "", @Query("page") pageIndex: Int
    , @QueryMap filter: HashMap<String, Any>): Observable<Response<ECertificateResponse>>

    @GET("filter/content-type/")
    fun requestFilterContentType(@Query("format") format: String = "json"): Observable<Response<ArrayList<BaseContentType>>>

    @GET("filter/provider/")
    fun requestFilterProvider(@Query("format") format: String = "json"): Observable<Response<ArrayList<Filter.Option>>>

    @POST("certificate/upload/")
    fun requestUploadECertificate(@Body param: UploadECertificateRequest): Observable<Response<UploadECertificateResponse>>
}
