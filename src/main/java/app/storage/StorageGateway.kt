/*
 * Declares the storage operations: getting single or multipart upload URLs, uploading a file or
 * one part, completing a multipart upload, fetching a pre-signed URL and downloading a file.
 */
package app.storage

import com.talsazo.storage.model.request.GetStorageRequest
import com.talsazo.storage.model.request.MultipartCompleteRequest
import com.talsazo.storage.model.request.UploadUrlRequest
import com.talsazo.storage.model.response.MultipartUploadResponse
import com.talsazo.storage.model.response.UploadUrlResponse
import io.reactivex.Single
import java.io.File
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The storage calls the upload use cases make; StorageRepositoryImpl sends them to StorageService.
 */
interface StorageGateway {

    suspend fun fetchUploadUrl(request: UploadUrlRequest): Flow<UploadUrlResponse>

    suspend fun fetchUploadMultipartUrl(request: UploadUrlRequest): Flow<MultipartUploadResponse>

    suspend fun uploadImages(response: UploadUrlResponse, file: File): Flow<Response<Unit>>

    /**
     * Emits a MultipartCompleteRequest.PartData for the uploaded part, a type nested in the
     * request that fetchCompleteMultipart takes.
     */
    suspend fun uploadMultipartImages(url: String, bytes: ByteArray, partNumber: Int): Flow<MultipartCompleteRequest.PartData>

    suspend fun fetchCompleteMultipart(request: MultipartCompleteRequest): Flow<Response<Unit>>

    suspend fun getPreSignedUrl(request: GetStorageRequest): Flow<*>

    fun fetchDownloadFile(fileUrl: String): Flow<*>

    /**
     * Like fetchDownloadFile, this is not suspend. It returns an RxJava Single wrapping the raw
     * Retrofit response.
     */
    fun callDownloadFile(fileUrl: String): Single<Response<ResponseBody>>
}
