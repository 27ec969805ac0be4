/*
 * Uploads a file using an UploadUrlResponse, the type the presigned-upload endpoint returns, so
 * that URL request has to run first. The pair passes unchanged through the base use case to the
 * gateway.
 */
package com.talsazo.storage.domain

import app.storage.StorageGateway
import com.talsazo.core.base.BaseRepoUseCase
import com.talsazo.storage.model.response.UploadUrlResponse

import java.io.File

class UploadImagesUseCase(
    private val repository: StorageGateway
) : BaseRepoUseCase<Pair<UploadUrlResponse, File>, Any>() {

    override fun checkRequest(request: Pair<UploadUrlResponse, File>): Pair<UploadUrlResponse, File>? = request

    override suspend fun executeRepo(
        request: Pair<UploadUrlResponse, File>,
        isDebug: Boolean
    ): Any {
        return uploadImages(request, isDebug)
    }

    protected suspend fun uploadImages(item: Pair<UploadUrlResponse, File>, isDebug: Boolean): Any {
        // first holds the upload target and second the file. Both go to the gateway as given, and
        // its result is returned as Any.
        return repository.uploadImages(item.first, item.second)
    }

}
