/*
 * Declares the Retrofit storage endpoints: authorized POSTs return presigned upload or download
 * addresses, plain calls send a body to such an address, and streamed GETs fetch files. Large
 * uploads use a second pair of calls, one fetching multipart addresses and one completing the
 * upload.
 */
package com.talsazo.storage.datasource

import com.talsazo.storage.model.request.GetStorageRequest
import com.talsazo.storage.model.request.MultipartCompleteRequest
import com.talsazo.storage.model.request.UploadUrlRequest
import com.talsazo.storage.model.response.GetPreSignedUrlResponse
import com.talsazo.storage.model.response.MultipartUploadResponse
import com.talsazo.storage.model.response.UploadUrlResponse

import io.reactivex.Single

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Streaming
import retrofit2.http.Url

interface StorageService {

    @POST("storage/get-presigned-upload")
    suspend fun fetchUploadUrl(
        @Header("Authorization") token: String,
        @Body request: UploadUrlRequest
    ): UploadUrlResponse

    @POST
    suspend fun uploadImage(
        @Url url: String,
        @Body request: RequestBody
    ): Response<Unit>

    @PUT
    suspend fun uploadImageFromUrl(
        @Url url: String,
        @Body request: RequestBody
    ): Response<Unit>

    @POST("storage/get-presigned")
    suspend fun getPreSigned(
        @Header("Authorization") token: String,
        @Body request: GetStorageRequest
    ): GetPreSignedUrlResponse

    @Streaming
    @GET
    fun callDownloadFile(@Url fileUrl: String): Single<Response<ResponseBody>>

    @Streaming
    @GET
    fun fetchDownloadFile(@Url fileUrl: String): Response<ResponseBody>

    @POST("storage/multipart-get-presigned-upload")
    suspend fun fetchUploadMultipartUrl(
        @Header("Authorization") token: String,
        @Body request: UploadUrlRequest
    ): MultipartUploadResponse

    @POST("storage/multipart-complete-upload")
    suspend fun fetchCompleteMultipartUrl(
        @Header("Authorization") token: String,
        @Body request: MultipartCompleteRequest
    ): Response<Unit>
}
