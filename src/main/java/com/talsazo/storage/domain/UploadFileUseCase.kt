package com.talsazo.storage.domain

import com.talsazo.core.base.BaseRepoUseCase
import com.talsazo.storage.model.request.UploadUrlRequest

import java.io.File

// the single upload is UploadSingleFileUseCase: one presigned URL, then one upload of the file
class UploadFileUseCase(
    private val uploadSingleFileUseCase: UploadSingleFileUseCase,
    private val uploadMultipartFileUseCase: MultipartUploadUseCase
) : BaseRepoUseCase<Pair<UploadUrlRequest, File>, Any>() {

    override fun checkRequest(request: Pair<UploadUrlRequest, File>): Pair<UploadUrlRequest, File>? {
        return request
    }

    override suspend fun executeRepo(
        request: Pair<UploadUrlRequest, File>,
        isDebug: Boolean
    ): Any {
        return uploadFile(request, isDebug)
    }

    protected suspend fun uploadFile(pair: Pair<UploadUrlRequest, File>, isDebug: Boolean): Any {
        val file = pair.second
        val fileSize = file?.length() ?: 0L // Get file length in bytes

        // 50 * 1024 * 1024 = 52,428,800 bytes; it fits in Int and is widened for the Long
        // comparison.
        val maxSizeForSingleUpload = 50 * 1024 * 1024 // 50 MB in bytes

        // Strictly greater: a file of exactly 52,428,800 bytes still takes the single upload path,
        // and a missing file reads as 0 bytes.
        return if (fileSize > maxSizeForSingleUpload) {
            // Use the multipart upload flow
            uploadMultipartFileUseCase.execute(pair)
        } else {
            // Use the single file upload flow
            uploadSingleFileUseCase.execute(pair)
        }
    }

}
