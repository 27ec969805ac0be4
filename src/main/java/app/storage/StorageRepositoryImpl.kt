/*
 * Implements StorageGateway by wrapping each StorageService call in an anonymous ApiCall, where
 * callService makes the request, mapResponse shapes the result, and execute() turns it into the
 * returned Flow. Calls to the backend's own endpoints pass pref.accessToken, read inside
 * callService; the uploads to returned URLs and the downloads pass no token. A single-file upload
 * sends the presigned form fields from fetchUploadUrl together with the file as multipart form
 * data. A multipart upload sends byte chunks to per-part URLs, and the PartData it emits carries
 * what MultipartCompleteRequest needs for fetchCompleteMultipart. callDownloadFile skips ApiCall
 * and returns the service's RxJava Single unchanged.
 */
package app.storage

import com.talsazo.data.common.ApiCall
import com.talsazo.storage.datasource.StorageService
import com.talsazo.storage.model.request.GetStorageRequest
import com.talsazo.storage.model.request.MultipartCompleteRequest
import com.talsazo.storage.model.request.UploadUrlRequest
import com.talsazo.storage.model.response.GetPreSignedUrlResponse
import com.talsazo.storage.model.response.MultipartUploadResponse
import com.talsazo.storage.model.response.UploadUrlResponse

import app.prefs.AppPreferences

import io.reactivex.Single

import java.io.File

import kotlinx.coroutines.flow.Flow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import retrofit2.Response

import kotlin.Unit

/**
 * service performs every network request; pref is only read for the access token attached to
 * backend calls.
 */
class StorageRepositoryImpl(
    private val service: StorageService,
    private val pref: AppPreferences
) : StorageGateway {

    override suspend fun fetchUploadUrl(request: UploadUrlRequest): Flow<UploadUrlResponse> {
        return object : ApiCall<UploadUrlResponse, UploadUrlResponse>() {
            override suspend fun callService(): UploadUrlResponse =
                service.fetchUploadUrl(pref.accessToken, request)

            override fun mapResponse(from: UploadUrlResponse): UploadUrlResponse = from
        }.execute()
    }

    override suspend fun fetchUploadMultipartUrl(request: UploadUrlRequest): Flow<MultipartUploadResponse> {
        return object : ApiCall<MultipartUploadResponse, MultipartUploadResponse>() {
            override suspend fun callService(): MultipartUploadResponse =
                service.fetchUploadMultipartUrl(pref.accessToken, request)

            override fun mapResponse(from: MultipartUploadResponse): MultipartUploadResponse = from
        }.execute()
    }

    /**
     * Only response.url and response.fields are used, so the response must come from a prior
     * fetchUploadUrl call for the same file.
     */
    override suspend fun uploadImages(response: UploadUrlResponse, file: File): Flow<Response<Unit>> {
        return object : ApiCall<Response<Unit>, Response<Unit>>() {
            override suspend fun callService(): Response<Unit> {
                // The file part is added after all policy fields, since S3-style presigned POST
                // forms ignore fields that follow the file; the file is streamed from disk as
                // application/octet-stream.
                val requestBodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("acl", response.fields.acl)
                    .addFormDataPart("Content-Type", response.fields.contentType)
                    .addFormDataPart("key", response.fields.key)
                    .addFormDataPart("x-amz-algorithm", response.fields.algorithm)
                    .addFormDataPart("x-amz-credential", response.fields.credential)
                    .addFormDataPart("x-amz-date", response.fields.date)
                    .addFormDataPart("policy", response.fields.policy)
                    .addFormDataPart("x-amz-signature", response.fields.signature)
                    .addFormDataPart(
                        "file",
                        file.name,
                        file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
                    )
                    .build()
                // Posts to the presigned URL itself rather than a backend endpoint, so no access
                // token is attached.
                return service.uploadImage(response.url, requestBodyBuilder)
            }

            override fun mapResponse(from: Response<Unit>): Response<Unit> = from
        }.execute()
    }

    override suspend fun uploadMultipartImages(
        url: String,
        bytes: ByteArray,
        partNumber: Int
    ): Flow<MultipartCompleteRequest.PartData> {
        // This is the only call here whose mapping changes the type, turning the raw response into
        // a PartData; a missing etag header gives a null etag.
        return object : ApiCall<Response<Unit>, MultipartCompleteRequest.PartData>() {
            override suspend fun callService(): Response<Unit> {
                // The whole chunk is sent raw with no media type; partNumber is not sent and is
                // only recorded in the mapped PartData.
                val requestBodyBuilder = bytes.toRequestBody()
                return service.uploadImageFromUrl(url, requestBodyBuilder)
            }

            // The part's ETag is needed later to complete the multipart upload.
            override fun mapResponse(from: Response<Unit>): MultipartCompleteRequest.PartData =
                MultipartCompleteRequest.PartData(from.headers()["etag"], partNumber)
        }.execute()
    }

    /**
     * Expects the PartData collected from every uploadMultipartImages call for this upload inside
     * the request.
     */
    override suspend fun fetchCompleteMultipart(request: MultipartCompleteRequest): Flow<Response<Unit>> {
        return object : ApiCall<Response<Unit>, Response<Unit>>() {
            override suspend fun callService(): Response<Unit> =
                service.fetchCompleteMultipartUrl(pref.accessToken, request)

            override fun mapResponse(from: Response<Unit>): Response<Unit> = from
        }.execute()
    }

    /**
     * The star-projected Flow hides the element type, so callers must cast items to
     * GetPreSignedUrlResponse themselves.
     */
    override suspend fun getPreSignedUrl(request: GetStorageRequest): Flow<*> {
        return object : ApiCall<GetPreSignedUrlResponse, GetPreSignedUrlResponse>() {
            override suspend fun callService(): GetPreSignedUrlResponse =
                service.getPreSigned(pref.accessToken, request)

            override fun mapResponse(from: GetPreSignedUrlResponse): GetPreSignedUrlResponse = from
        }.execute()
    }

    /**
     * Unlike the other ApiCall methods this one is not suspend, and it emits the raw Response so
     * callers can read the body stream.
     */
    override fun fetchDownloadFile(fileUrl: String): Flow<*> {
        return object : ApiCall<Response<ResponseBody>, Response<ResponseBody>>() {
            override suspend fun callService(): Response<ResponseBody> =
                service.fetchDownloadFile(fileUrl)

            override fun mapResponse(from: Response<ResponseBody>): Response<ResponseBody> = from
        }.execute()
    }

    /**
     * Returns an RxJava Single directly, without ApiCall's Flow wrapping or mapping.
     */
    override fun callDownloadFile(fileUrl: String): Single<Response<ResponseBody>> {
        return service.callDownloadFile(fileUrl)
    }
}
